/*
 * Checks that Robolectric, starting the Application named in the manifest, gets a ToonApplication,
 * and that ToonApplication.getAppContext() returns that same instance.
 */
package biz.obralin.toonrunner;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToonApplicationTest {

    @Test
    public void manifestStartsToonApplicationAndSavesItsContext() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ToonApplication);
        assertSame(app, ToonApplication.getAppContext());
    }
}
