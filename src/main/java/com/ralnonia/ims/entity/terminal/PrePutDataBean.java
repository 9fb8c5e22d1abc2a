/*
 * Carries one merchant pre-install record for a terminal. It also holds display-only name fields
 * and fields that scope a query to the logged-in organisation and user. Every value is a String
 * except organPermit, which is a list of strings. No method converts, validates or cross-checks
 * anything, so coded fields such as manuf, posModel and commType and their Name counterparts are
 * filled separately by whoever builds the bean. Two static constants, returned by static getters,
 * carry a key-column label and a table label that do not depend on any instance.
 */
package com.ralnonia.ims.entity.terminal;

import java.io.Serializable;
import java.util.List;

public class PrePutDataBean implements Serializable {

    /**
     * The serialVersionUID is fixed. Changing the number makes streams written under the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 875553710665273241L;
    /**
     * Both constants come from one declaration statement and are compile-time constants. Classes
     * that read them directly get the values inlined when compiled, so those classes must be
     * recompiled to see a change.
     */
    public static final String TABLE_NAME_ID="IMS_MER_PRE.PRE_ID",                                         //主键  预装id
                                TABLE_NAME="商户预装信息表"                                              ;
    private String preId;/*预装id*/
    /**
     * merId and merInId are separate identifiers for the merchant. The bean stores them
     * independently, and nothing here checks that they refer to the same merchant.
     */
    private String merId;/*小微商户编号*/
    private String merName;/*小微商户名称*/
    /**
     * The serial number is stored exactly as given, with no trimming, case change or length check,
     * so a lookup by posSn must match it exactly.
     */
    private String posSn;/*SN*/
    private String manuf;/*厂商*/
    private String posModel;/*设备型号*/
    private String commType;/*联机方式*/
    private String prePerson;/*预装人*/
    /**
     * updateTime and createTime are plain strings, so their layout is set by the caller. Comparing
     * or sorting them as text follows time order only when every value uses the same fixed-width,
     * year-first layout.
     */
    private String updateTime;/*修改时间*/
    private String createTime;/*创建时间*/
    private String install;/*安装平台*/
    private String operUserId;/*操作人id*/
    private String merManager;/*商户经理*/
    private String preRemark;/*备注*/
    private String tmsModel;/*tms模版*/
    private String useOrgan;/*使用机构地址*/
    private String merInId;/*商户进件id*/
    private String orgName;/*机构名称*/
    /**
     * setOrganPermit stores the caller's list itself, and getOrganPermit hands that same list
     * back, so a change made through either side shows in the bean. Because the declared type is
     * List, serializing the bean succeeds only when the list assigned is itself serializable, as
     * ArrayList is.
     */
    private List<String> organPermit;/*登录人权限机构*/
    private String source;/*预装数据来源*/
    //页面展示
    private String termType;/*终端类型*/
    private String termId;/*终端号*/
    private String addr;/*终端地址*/
    private String manufName;/*厂商*/
    private String posModelName;/*终端型号*/
    private String commTypeName;/*联机方式*/
    /**
     * Each Name field, like termTypeName, is separate from its code field. Setting termType leaves
     * termTypeName untouched, so both must be set for the displayed name to match the code.
     */
    private String termTypeName;/*终端类型 名称*/
    private String telNum;/*电话号码*/
    private String useType;/*启用平台*/
    private String useAmount;/*终端生效时间*/
    private String useStatus;/*生效状态*/
    private String useStatusName;/*生效状态 名称*/
    /**
     * insStatus, tranStatus and useStatus are strings, so an unset status reads as null rather
     * than as any default state.
     */
    private String insStatus;/*是否安装了多合一程序*/
    private String tranStatus;/*使用状态*/
    private String tranStatusName;/*使用状态 名称*/
    private String tmsInfo;/*tms信息*/
    private String tmsTime;/*tms更新时间*/
    private String tmsInfoName;/*tms信息 名称*/
    /**
     * Setting tmsSync only stores the string; the bean starts no tms update itself.
     */
    private String tmsSync;/*是否更新tms*/
    //查询
    private String org_id;//用于确定登陆机构
    /**
     * currentOrganId, currentUserId and org_id are independent. Nothing in this class compares
     * currentUserId with prePerson or operUserId, so any such check has to be made by the caller.
     */
    private String currentOrganId;
    private String currentUserId;//用于验证操作员和预装人
    /*标签 扩展字段：用户可以自定义里面的值，并根据值进行查询 （例：机器状态）*/
    private String ext;
    /**
     * isElectSign, isNonConn and isOuterPinpad are flags kept as strings, not booleans. An unset
     * flag is null, and this class does not fix which strings mean yes or no.
     */
    private String isElectSign;/*是否电子签名*/
    private String isNonConn;/*是否非联*/
    private String isOuterPinpad;/*是否外置密码键盘*/
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIsOuterPinpad() {
        return isOuterPinpad;
    }

    public void setIsOuterPinpad(String isOuterPinpad) {
        this.isOuterPinpad = isOuterPinpad;
    }

    public String getIsNonConn() {
        return isNonConn;
    }

    public void setIsNonConn(String isNonConn) {
        this.isNonConn = isNonConn;
    }

    public String getIsElectSign() {
        return isElectSign;
    }

    public void setIsElectSign(String isElectSign) {
        this.isElectSign = isElectSign;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getCurrentOrganId() {
        return currentOrganId;
    }

    public void setCurrentOrganId(String currentOrganId) {
        this.currentOrganId = currentOrganId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getTmsInfoName() {
        return tmsInfoName;
    }

    public void setTmsInfoName(String tmsInfoName) {
        this.tmsInfoName = tmsInfoName;
    }

    public String getTmsInfo() {
        return tmsInfo;
    }

    public void setTmsInfo(String tmsInfo) {
        this.tmsInfo = tmsInfo;
    }

    public String getTmsTime() {
        return tmsTime;
    }

    public void setTmsTime(String tmsTime) {
        this.tmsTime = tmsTime;
    }

    public String getTmsModel() {
        return tmsModel;
    }

    public void setTmsModel(String tmsModel) {
        this.tmsModel = tmsModel;
    }

    public String getUseOrgan() {
        return useOrgan;
    }

    public void setUseOrgan(String useOrgan) {
        this.useOrgan = useOrgan;
    }

    public String getTmsSync() {
        return tmsSync;
    }

    public void setTmsSync(String tmsSync) {
        this.tmsSync = tmsSync;
    }

    public List<String> getOrganPermit() {
        return organPermit;
    }

    public void setOrganPermit(List<String> organPermit) {
        this.organPermit = organPermit;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getMerManager() {
        return merManager;
    }

    public void setMerManager(String merManager) {
        this.merManager = merManager;
    }

    public String getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public String getMerInId() {
        return merInId;
    }

    public void setMerInId(String merInId) {
        this.merInId = merInId;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public String getPreRemark() {
        return preRemark;
    }

    public void setPreRemark(String preRemark) {
        this.preRemark = preRemark;
    }



    /**
     * These are static, so the labels are reachable without an instance, as
     * PrePutDataBean.getTableName().
     */
    public static String getTableNameId() {
        return  TABLE_NAME_ID;
    }

    public static String getTableName() {
        return  TABLE_NAME;
    }

    public String getPrePerson() {
        return prePerson;
    }

    public void setPrePerson(String prePerson) {
        this.prePerson = prePerson;
    }

    public String getManuf() {
        return manuf;
    }

    public void setManuf(String manuf) {
        this.manuf = manuf;
    }

    public String getManufName() {
        return manufName;
    }

    public void setManufName(String manufName) {
        this.manufName = manufName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getInsStatus() {
        return insStatus;
    }

    public void setInsStatus(String insStatus) {
        this.insStatus = insStatus;
    }

    public String getInstall() {
        return install;
    }

    public void setInstall(String install) {
        this.install = install;
    }

    /**
     * These accessors use termInId, which is declared just below them. Java lets a method body
     * refer to a field declared later in the class, so its position has no effect.
     */
    public String getTermInId() {
        return termInId;
    }

    public void setTermInId(String termInId) {
        this.termInId = termInId;
    }

    /**
     * termInId is an ordinary instance field despite sitting among the accessors, and it is
     * serialized with the rest.
     */
    private String termInId;/*终端进件id*/
    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getCommType() {
        return commType;
    }

    public void setCommType(String commType) {
        this.commType = commType;
    }

    public String getPosModel() {
        return posModel;
    }

    public void setPosModel(String posModel) {
        this.posModel = posModel;
    }

    public String getPosSn() {
        return posSn;
    }

    public void setPosSn(String posSn) {
        this.posSn = posSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }

    public String getTermType() {
        return termType;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }

    public String getCommTypeName() {
        return commTypeName;
    }

    public void setCommTypeName(String commTypeName) {
        this.commTypeName = commTypeName;
    }

    public String getPosModelName() {
        return posModelName;
    }

    public void setPosModelName(String posModelName) {
        this.posModelName = posModelName;
    }

    public String getUseTypeName() {
        return useTypeName;
    }

    public void setUseTypeName(String useTypeName) {
        this.useTypeName = useTypeName;
    }

    public String getUseStatusName() {
        return useStatusName;
    }

    public void setUseStatusName(String useStatusName) {
        this.useStatusName = useStatusName;
    }

    public String getTranStatusName() {
        return tranStatusName;
    }

    public void setTranStatusName(String tranStatusName) {
        this.tranStatusName = tranStatusName;
    }

    public String getTermTypeName() {
        return termTypeName;
    }

    public void setTermTypeName(String termTypeName) {
        this.termTypeName = termTypeName;
    }

    /**
     * useTypeName is declared after the accessors that use it. setUseType leaves it untouched, so
     * the useType code and this display name must be set separately to stay consistent.
     */
    private String useTypeName;/*启用平台 名称*/

}
