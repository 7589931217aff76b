/*
 * One drawn stroke: a type, color, brush width and its point list, which getString flattens into
 * text.
 */
package com.evnelia.now.drawit.model.bean;

import java.util.List;

public class Data {
    public int type;                //类型
    public int color;               //颜色
    public int width;               //画笔宽度
    public List<DrawPoint> pointList;//点集合

    public Data(int type,int color, int width, List<DrawPoint> pointList) {
        this.type = type;
        this.color = color;
        this.width = width;
        this.pointList = pointList;
    }

    public int getColor() {
        return color;
    }

    public List<DrawPoint> getPointList() {
        return pointList;
    }

    /**
     * Yields type, color and width joined by commas, e.g. 1,255,5, then appends each point's
     * getString output with no separator added here; a null pointList throws.
     */
    public String getString(){
        StringBuffer sb = new StringBuffer();
        sb.append(type);
        sb.append(",");
        sb.append(color);
        sb.append(",");
        sb.append(width);
        for (int i = 0; i < pointList.size(); i++) {
            sb.append(pointList.get(i).getString());
        }
        return sb.toString();
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }
}
