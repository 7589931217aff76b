/*
 * Parcelable state of the current game round: the topic id, a first-start flag, whether the topic
 * was guessed right, and a record object. Only topic and the two flags cross a Parcel, written and
 * read in the same order, so a Game rebuilt from a Parcel always has a null record.
 */
package com.evnelia.now.drawit.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CurRecord;

/**
 * 当前游戏数据
 */

public class Game implements Parcelable{

    public long topic;                 //当前游戏主题
    public boolean firstStart;         //是否为第一次启动
    public boolean isRight;            //该主题是否猜对
    public CurRecord record;         //游戏记录

    /**
     * The two-argument form treats the topic as guessed correctly.
     */
    public Game(long topic, boolean firstStart) {
        this.topic = topic;
        this.firstStart = firstStart;
        isRight = true;
        record = null;
    }

    public Game(long topic, boolean firstStart, boolean isRight) {
        this.topic = topic;
        this.firstStart = firstStart;
        this.isRight = isRight;
        record = null;
    }

    public CurRecord getRecord() {
        return record;
    }

    public long getTopic() {
        return topic;
    }

    public boolean isFirstStart() {
        return firstStart;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    public void setRecord(CurRecord record) {
        this.record = record;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public void setTopic(long topic) {
        this.topic = topic;
    }

    @Override
    public String toString() {
        return "Game{" +
                "topic=" + topic +
                ", firstStart=" + firstStart +
                ", isRight=" + isRight +
                ", record=" + record +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(topic);
        // Booleans travel as one byte each, 1 for true and 0 for false; record is not written.
        dest.writeByte((byte) (firstStart ? 1 : 0));
        dest.writeByte((byte) (isRight ? 1 : 0));
    }

    /**
     * Reads must mirror the order in writeToParcel: the long, then the firstStart byte, then the
     * isRight byte; any nonzero byte reads as true.
     */
    public Game(Parcel in){
        topic = in.readLong();
        firstStart = in.readByte() != 0;
        isRight = in.readByte() != 0;
    }

    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };
}
