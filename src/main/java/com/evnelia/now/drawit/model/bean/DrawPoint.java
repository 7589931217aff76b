package com.evnelia.now.drawit.model.bean;

/**
 * A point of a stroke: board coordinates and milliseconds since the stroke began.
 */
public class DrawPoint {
    public int x;
    public int y;
    public long time;

    public DrawPoint(int x, int y, long time) {
        this.x = x;
        this.y = y;
        this.time = time;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public long getTime() {
        return time;
    }

    /**
     * ",x,y,time", appended after a stroke's "type,color,width" in Data.getString.
     */
    public String getString() {
        return "," + x + "," + y + "," + time;
    }
}
