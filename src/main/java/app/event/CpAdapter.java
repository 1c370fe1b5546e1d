package app.event;

/**
 * Posted when a ring token was worn or taken off (goodsId, goodsType and the new state: 1 worn),
 * or, with no arguments, when the user's contracts changed as a whole.
 */
public class CpAdapter {
    public int goodsId;
    public int goodsType;
    public int state;

    public CpAdapter() {
    }

    public CpAdapter(int goodsId, int goodsType, int state) {
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.state = state;
    }
}
