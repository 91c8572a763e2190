/*
 * Holds one ticket order as a serializable JavaBean: keys that tie it to an earlier train query
 * and to the caller's own order number, train and station codes, several integer and string flags,
 * login credentials, and nested contact, postal and passenger objects. Each accessor reads or
 * writes its field directly with no checks, so nulls and any string values pass through unchanged.
 * toString is the only method with logic; it dumps every field but hides the password.
 */
package com.velratro.traincl.api.dto.entity.request;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息
 */
public class CLOrderRequest implements Serializable {

    /**
     * Fixed stream identifier; changing it makes instances serialized before the change fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -456956267864200527L;


    /**
     * 查询车次时，后台分配的key
     */
    private String queryKey;

    /**
     * 出行人类型，值可为“stu”（学生）“adu”（成人）“chd” (儿童)
     */
    private String journeyType;

    /**
     * 用户账号
     */
    private String userAccount;

    /**
     * 订单号系统内部唯一标识，不为空保证不会出现重复订单
     */
    private String outOrderNo;

    /**
     * 车次
     */
    private String trainNo;

    /**
     * 出发车站编码
     */
    private String fromStation;

    /**
     * 到达车站编码
     */
    private String toStation;

    /**
     * 是否用邮寄方式
     */
    private Integer isPost;

    /**
     * 是否用邮线下方式
     */
    private Integer isOnLine;

    /**
     * 操作信息提示类型（默认传1） 1：短信， 2：操作账号邮箱， 3 微信 4 操作账号手机
     */
    private Integer noticeType;

    /**
     * 60分钟内唯一,配合outOrderNo唯一编号规则
     */
    private String batchNumber;

    /**
     * 是否测试使用测试环境，1是测试环境，其他值是生产环境
     */
    private String isProduction;

    /**
     * 出票模式（不传默认取仓库值） 0，本地易连； 1，华东中心； 2，响应中心；
     */
    private String ticketModel;

    /**
     * 账号
     */
    private String accountNo;

    /**
     * 账号密码
     */
    private String accountPwd;

    /**
     * 是否接受无座 preorder不能无座
     */
    private String acceptNoSeat;

    /**
     * 选座（默认传空），ZY = 站一排， ZE = 站二排等值
     */
    private String chooseSeats;

    /**
     * Nested objects are held by reference, and toString embeds whatever their own toString
     * returns, or null when unset.
     */
    private ContactInfo contactInfo;
    private PostalInfo postalInfo;

    /**
     * Stays null until setPassengers is called; the list passed in is stored as is, so later
     * changes the caller makes to it show through getPassengers.
     */
    private List<Passengers> passengers;

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getJourneyType() {
        return journeyType;
    }

    public void setJourneyType(String journeyType) {
        this.journeyType = journeyType;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public String getFromStation() {
        return fromStation;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public String getToStation() {
        return toStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    /**
     * Returns null if setIsPost was never called, so a caller unboxing the result to int must
     * check for null first.
     */
    public Integer getIsPost() {
        return isPost;
    }

    /**
     * Takes a primitive int while the field is Integer, so the value is autoboxed, and passing a
     * null Integer throws NullPointerException during unboxing; the field cannot be reset to null
     * through this setter.
     */
    public void setIsPost(int isPost) {
        this.isPost = isPost;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    /**
     * Same int-to-Integer boxing as setIsPost; a null Integer argument fails before the field is
     * touched.
     */
    public void setIsOnLine(int isOnLine) {
        this.isOnLine = isOnLine;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    /**
     * Boxed like the other flag setters; the field stays null, not 1, unless this is called.
     */
    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getIsProduction() {
        return isProduction;
    }

    public void setIsProduction(String isProduction) {
        this.isProduction = isProduction;
    }

    public String getTicketModel() {
        return ticketModel;
    }

    public void setTicketModel(String ticketModel) {
        this.ticketModel = ticketModel;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountPwd() {
        return accountPwd;
    }

    /**
     * Stored as given; only toString masks it, and getAccountPwd returns the plain value.
     */
    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }

    public String getAcceptNoSeat() {
        return acceptNoSeat;
    }

    public void setAcceptNoSeat(String acceptNoSeat) {
        this.acceptNoSeat = acceptNoSeat;
    }

    public String getChooseSeats() {
        return chooseSeats;
    }

    public void setChooseSeats(String chooseSeats) {
        this.chooseSeats = chooseSeats;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public PostalInfo getPostalInfo() {
        return postalInfo;
    }

    public void setPostalInfo(PostalInfo postalInfo) {
        this.postalInfo = postalInfo;
    }

    public List<Passengers> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<Passengers> passengers) {
        this.passengers = passengers;
    }

    /**
     * Concatenates the fields in declaration order under the label OrderRequest. The password
     * prints as null when unset and as six asterisks for any other value, including an empty
     * string, so its length never shows. accountNo and the nested objects print as they are, and
     * the passengers list expands through List.toString into each element's own text.
     */
    @Override
    public String toString() {
        // 密码不输出明文
        return "OrderRequest [queryKey=" + queryKey + ", journeyType=" + journeyType + ", userAccount=" + userAccount
                + ", outOrderNo=" + outOrderNo + ", trainNo=" + trainNo + ", fromStation=" + fromStation
                + ", toStation=" + toStation + ", isPost=" + isPost + ", isOnLine=" + isOnLine + ", noticeType="
                + noticeType + ", batchNumber=" + batchNumber + ", isProduction=" + isProduction + ", ticketModel="
                + ticketModel + ", accountNo=" + accountNo + ", accountPwd=" + (accountPwd == null ? null : "******")
                + ", acceptNoSeat="
                + acceptNoSeat + ", chooseSeats=" + chooseSeats + ", contactInfo=" + contactInfo + ", postalInfo="
                + postalInfo + ", passengers=" + passengers + "]";
    }

}
