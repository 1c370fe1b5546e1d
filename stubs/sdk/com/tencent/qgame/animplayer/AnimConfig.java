// Stand-in for VAP (com.tencent.qgame.animplayer.AnimConfig): the description of a VAP video.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;

    public int height;

    public int fps;

    public int totalFrames;
}
