package com.study.choi.netflyus;

/**
 * One playlist entry. song is the raw resource id of the sound.
 */
public class Music {
    private String name;
    private String singer;
    private int song;

    public Music(String name, String singer, int song) {
        this.name = name;
        this.singer = singer;
        this.song = song;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public int getSong() {
        return song;
    }
}
