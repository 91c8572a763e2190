/*
 * Describes one seat-class entry with the same eight public fields as the other seat beans: name
 * code, optional type, price, count, optional seats string and three berth prices. Its seatName
 * comment says the field carries no value, so code reading this class should not expect a code
 * there. Accessors copy values in and out with no checks, and the Double prices are floating
 * point, so summing them can leave rounding residue such as 0.1 plus 0.2 giving
 * 0.30000000000000004.
 */
package com.velratro.traincl.api.dto.entity.seat;

import java.io.Serializable;

public class Dsleeperdown implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; keep it unless the serialized form is meant
     * to change.
     */
    private static final long serialVersionUID = -5263644540216201706L;

    /**
     * 高级动卧-二等座使用
     * 无值
     */
    public String seatName;
    /**
     * 座位类型
     * 可为空
     */
    public String seatType;
    /**
     * 座位价格
     */
    public Double price;
    /**
     * 座位个数
     */
    public Integer seatState;
    /**
     * 可为空
     */
    public String seats;
    /**
     * 上铺价格
     */
    public Double upPrice;
    /**
     * 中铺价格
     */
    public Double midPrice;
    /**
     * 下铺价格
     */
    public Double downPrice;

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getSeatState() {
        return seatState;
    }

    public void setSeatState(Integer seatState) {
        this.seatState = seatState;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public Double getUpPrice() {
        return upPrice;
    }

    public void setUpPrice(Double upPrice) {
        this.upPrice = upPrice;
    }

    public Double getMidPrice() {
        return midPrice;
    }

    public void setMidPrice(Double midPrice) {
        this.midPrice = midPrice;
    }

    public Double getDownPrice() {
        return downPrice;
    }

    public void setDownPrice(Double downPrice) {
        this.downPrice = downPrice;
    }

    public String getSeatType() {
        return seatType;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    @Override
    public String toString() {
        // Builds the text from all eight fields; nulls appear as the word null.
        return "Dsleeperdown [seatName=" + seatName + ", seatType=" + seatType + ", price=" + price + ", seatState="
                + seatState + ", seats=" + seats + ", upPrice=" + upPrice + ", midPrice=" + midPrice + ", downPrice="
                + downPrice + "]";
    }

}
