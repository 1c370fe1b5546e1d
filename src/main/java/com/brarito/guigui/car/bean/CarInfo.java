/*
 * Holds one car entry as read from the bundled list, with a getter and setter per field and no
 * logic of its own.
 */
package com.brarito.guigui.car.bean;

/**
 * A car (room entrance mount) read from the bundled car list: id, name, level needed, picture and animation.
 */
public class CarInfo {
    /**
     * Integer rather than int, so the id can be null when an entry lacks it; callers that unbox it
     * need a null check.
     */
    private Integer carId;
    private String carName;
    /**
     * The needed level is kept as text, so callers must parse it before comparing it with a
     * number.
     */
    private String useLevel;
    private String carPic;
    private String anim;

    public Integer getCarId() {
        return carId;
    }
    public void setCarId(Integer carId) {
        this.carId = carId;
    }
    public String getCarName() {
        return carName;
    }
    public void setCarName(String carName) {
        this.carName = carName;
    }
    public String getUseLevel() {
        return useLevel;
    }
    public void setUseLevel(String useLevel) {
        this.useLevel = useLevel;
    }
    public String getCarPic() {
        return carPic;
    }
    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }
    public String getAnim() {
        return anim;
    }
    public void setAnim(String anim) {
        this.anim = anim;
    }
}
