// Stand-in for the Facebook Android SDK 3.x (com.facebook.model.GraphUser): a user of the graph.
package com.facebook.model;

public interface GraphUser extends GraphObject {

    String getName();
}
