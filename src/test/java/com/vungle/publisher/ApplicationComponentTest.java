/*
 * Builds the application component by hand under Robolectric, injects a series of target objects
 * and checks how many members each one receives. A few of those members are cast to Provider and
 * probed. Two calls to get() returning one object show a scoped binding, and two objects show an
 * unscoped one. The application provider must return the Robolectric application itself.
 */
package com.vungle.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.vungle.publisher.env.AndroidDevice;
import com.vungle.publisher.inject.EndpointModule;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationComponentTest {
    @Test
    public void builtGraphFillsEveryInjectedObject() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationComponentBuilder builder = ApplicationComponent.builder();
        builder.applicationModule = new sh(app);
        builder.deviceModule = new td();
        builder.endpointModule = new EndpointModule();
        // The byte argument picks the constructor that takes the builder, so all three module
        // fields are assigned before this call.
        ApplicationComponent component = new ApplicationComponent(builder, (byte) 0);

        AndroidDevice device = new AndroidDevice();
        component.inject(device);
        assertEquals(6, device.members.length);
        // The member at index 2 must return the very Application given to the application module,
        // not an equal copy.
        assertSame(app, provider(device.members[2]).get());
        // the device-id strategy is scoped: one instance however often it is asked for
        Provider<?> strategy = provider(device.members[5]);
        assertSame(strategy.get(), strategy.get());

        // This array and counts below run in parallel: counts[i] is the expected member count of
        // injected[i], e.g. index 2 expects 14.
        Injected[] injected = {new om(), new pg(), new pu(), new se(), new tj(), new to(), new vo(), new VunglePubBase()};
        // Each cast picks the inject overload for that concrete type, since the array's static
        // type is Injected.
        component.inject((om) injected[0]);
        component.inject((pg) injected[1]);
        component.inject((pu) injected[2]);
        component.inject((se) injected[3]);
        component.inject((tj) injected[4]);
        component.inject((to) injected[5]);
        component.inject((vo) injected[6]);
        component.inject((VunglePubBase) injected[7]);
        int[] counts = {13, 8, 14, 1, 1, 1, 3, 14};
        for (int i = 0; i < injected.length; i++) {
            assertEquals(counts[i], injected[i].members.length);
        }
        // pu gets pu$a as the delegate that closes the pu / pu$a cycle: it now answers the scoped
        // instance; om's ul is not scoped, so each get() makes a new one
        Provider<?> puA = provider(injected[2].members[5]);
        assertSame(puA.get(), puA.get());
        Provider<?> ul = provider(injected[0].members[9]);
        assertNotSame(ul.get(), ul.get());
        // The activity is made with new rather than through Robolectric, so only member injection
        // runs, not the activity lifecycle.
        FullScreenAdActivity activity = new FullScreenAdActivity();
        component.inject(activity);
        assertEquals(9, activity.members.length);
    }

    /**
     * A member that is not a Provider fails here with ClassCastException, which fails the test.
     */
    private static Provider<?> provider(Object member) {
        return (Provider<?>) member;
    }
}
