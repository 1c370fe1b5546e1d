/*
 * Holds one VIP score configuration entry: a score, a creation time, a VIP type, a VIP flag and a
 * scene number. It has a full constructor, accessors, and a toString that lists all five fields.
 */
package com.brarito.guigui.common.bean;

public class VipConifgItemBean {
	/**
	 * The fields are package-private, so code in the same package can read them directly without
	 * the getters.
	 */
	int score;
	long createTime;
	int vipType;
	boolean vip ;
	int scene;

	public VipConifgItemBean(int score, long createTime, int vipType, boolean vip, int scene) {
		this.score = score;
		this.createTime = createTime;
		this.vipType = vipType;
		this.vip = vip;
		this.scene = scene;
	}

	public long getCreateTime() {
		return createTime;
	}

	public int getScene() {
		return scene;
	}

	public int getScore() {
		return score;
	}

	/**
	 * Returns the same field as isVip, so the two getters always agree.
	 */
	public boolean getVip() {
		return this.vip;
	}

	public int getVipType() {
		return vipType;
	}

	public boolean isVip() {
		return vip;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setScene(int scene) {
		this.scene = scene;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

	public void setVipType(int vipType) {
		this.vipType = vipType;
	}

	@Override public String toString() {
		return "VipConifgItemBean{" +
			"score=" + score +
			", createTime=" + createTime +
			", vipType=" + vipType +
			", vip=" + vip +
			", scene=" + scene +
			'}';
	}

	public VipConifgItemBean() {
	}
}
