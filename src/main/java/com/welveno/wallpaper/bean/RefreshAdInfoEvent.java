package com.welveno.wallpaper.bean;

/**
 * Posted on the event bus when the bottom tab at position changes.
 */
public class RefreshAdInfoEvent {
    private final int position;

    public RefreshAdInfoEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
