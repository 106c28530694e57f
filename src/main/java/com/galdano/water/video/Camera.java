package com.galdano.water.video;

/**
 * A camera of the video service: its name and where it stands.
 */
public class Camera {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
