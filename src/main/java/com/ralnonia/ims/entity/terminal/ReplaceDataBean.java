/*
 * Records one terminal replacement. It holds the merchant and terminal, then the old device's
 * maker, type, connection, model, serial and electronic number, each paired with the same field
 * for the new device. It also holds status, people, organisation and tms fields. Each coded field
 * has a matching Name field, and nothing here derives one from the other. toString is the only
 * method with logic beyond plain get and set, and it prints every instance field except
 * tmsInfoName.
 */
package com.ralnonia.ims.entity.terminal;

import java.io.Serializable;

public class ReplaceDataBean implements Serializable {

    /**
     * Both constants share one declaration statement and are compile-time constants, so any class
     * that reads them gets the values inlined when compiled. No instance code in this class reads
     * them.
     */
    public static final String TABLE_NAME_ID="IMS_ REPLACEMENT_REPL_ID",                                         //主键  换机id
            TABLE_NAME="换机登记信息表"                                              ;
    /**
     * Changing this number makes ReplaceDataBean streams serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8870452811791866433L;
    private String replId;/*换机id*/
    /**
     * merId, merInId and termId identify the merchant and the terminal. All are plain strings, and
     * nothing here checks that they belong together.
     */
    private String merId;/*小微商户编号*/
    private String merName;/*小微商户名称*/
    private String termId;/*终端号编号*/
    /**
     * From here to newElNum, each orig field has a new counterpart of the same kind, so the old
     * and new device are compared pair by pair, such as origPosSn with newPosSn. The class holds
     * both sides but never compares them itself.
     */
    private String origManuf;/*原厂商*/
    /**
     * Each Name field is independent of its code field. setOrigManuf leaves origManufName as it
     * was, so both must be set for the two to agree.
     */
    private String origManufName;/*原厂商名称*/
    private String origTermType;/*原终端类型*/
    private String origTermTypeName;/*原终端类型名称*/
    private String origCommType;/*原联机方式*/
    private String origCommTypeName;/*原联机方式名称*/
    /**
     * The accessors keep this spelling, getOrigPosMode and getNewPosMode, so JavaBeans property
     * lookups must use origPosMode and newPosMode.
     */
    private String origPosMode;/*原终端型号*/
    private String origPosModeName;/*原终端型号名称*/
    private String origPosSn;/*原SN码*/
    /**
     * Serial and electronic numbers are stored exactly as given, with no trimming or format check.
     */
    private String origElNum;/*原电子设备号*/
    private String newManuf;/*新厂商*/
    private String newManufName;/*新厂商名称*/
    private String newTermType;/*新终端类型*/
    private String newTermTypeName;/*新终端类型名称*/
    private String newCommType;/*新联机方式*/
    private String newCommTypeName;/*新联机方式名称*/
    private String newPosMode;/*新终端型号*/
    private String newPosModeName;/*新终端型号名称*/
    private String newPosSn;/*新SN码*/
    private String newElNum;/*新电子设备号*/
    /**
     * replaceTime and createTime are strings, so their format is set by the caller, and nothing
     * checks one against the other.
     */
    private String replaceTime;/*换机时间*/
    private String createTime;/*创建时间*/
    /**
     * status is stored as text, so code that tests it must compare strings. Nothing here rejects a
     * value outside the two listed, and statusName is set on its own rather than derived from
     * status.
     */
    private String status;/*更新状态(0 未更新 1已更新)*/
    private String statusName;/*更新状态*/
    /**
     * isReason is a string flag. An unset value is null, and the class does not fix which strings
     * mean yes or no.
     */
    private String isReason;/*换机是否同机*/
    private String remark;/*备注*/
    /**
     * replacementPerson holds a name and operUserId holds an id. Nothing links them, so the
     * operator and the person who swapped the device can differ.
     */
    private String replacementPerson;/*换机人名字*/
    private String operUserId;/*操作员id*/
    /**
     * orgId and orgName are set independently, and neither is looked up from the other.
     */
    private String orgId;
    private String merInId;/*商户进件id*/
    private String orgName;/*网点名称*/
    //页面展示
    private String tmsSync;/*是否更新tms*/
    private String useOrgan;/*使用机构地址*/
    private String tmsModel;/*tms模版*/
    private String tmsInfo;/*tms信息*/
    private String tmsTime;/*tms更新时间*/
    /**
     * tmsInfoName is the one instance field that toString leaves out, so printed text shows
     * tmsInfo but not its display name.
     */
    private String tmsInfoName;/*tms信息 名称*/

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

    public String getUseOrgan() {
        return useOrgan;
    }

    public void setUseOrgan(String useOrgan) {
        this.useOrgan = useOrgan;
    }

    public String getTmsModel() {
        return tmsModel;
    }

    public void setTmsModel(String tmsModel) {
        this.tmsModel = tmsModel;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTmsSync() {
        return tmsSync;
    }

    public void setTmsSync(String tmsSync) {
        this.tmsSync = tmsSync;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public String getOrigManuf() {
        return origManuf;
    }

    public void setOrigManuf(String origManuf) {
        this.origManuf = origManuf;
    }

    public String getOrigManufName() {
        return origManufName;
    }

    public void setOrigManufName(String origManufName) {
        this.origManufName = origManufName;
    }

    public String getNewManuf() {
        return newManuf;
    }

    public void setNewManuf(String newManuf) {
        this.newManuf = newManuf;
    }

    public String getNewManufName() {
        return newManufName;
    }

    public void setNewManufName(String newManufName) {
        this.newManufName = newManufName;
    }

    public String getMerInId() {
        return merInId;
    }

    public void setMerInId(String merInId) {
        this.merInId = merInId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getReplacementPerson() {
        return replacementPerson;
    }

    public void setReplacementPerson(String replacementPerson) {
        this.replacementPerson = replacementPerson;
    }

    public String getOrigTermTypeName() {
        return origTermTypeName;
    }

    public void setOrigTermTypeName(String origTermTypeName) {
        this.origTermTypeName = origTermTypeName;
    }

    public String getOrigCommTypeName() {
        return origCommTypeName;
    }

    public void setOrigCommTypeName(String origCommTypeName) {
        this.origCommTypeName = origCommTypeName;
    }

    public String getOrigPosModeName() {
        return origPosModeName;
    }

    public void setOrigPosModeName(String origPosModeName) {
        this.origPosModeName = origPosModeName;
    }

    public String getNewTermTypeName() {
        return newTermTypeName;
    }

    public void setNewTermTypeName(String newTermTypeName) {
        this.newTermTypeName = newTermTypeName;
    }

    public String getNewCommTypeName() {
        return newCommTypeName;
    }

    public void setNewCommTypeName(String newCommTypeName) {
        this.newCommTypeName = newCommTypeName;
    }

    public String getNewPosModeName() {
        return newPosModeName;
    }

    public void setNewPosModeName(String newPosModeName) {
        this.newPosModeName = newPosModeName;
    }

    public String getReplId() {
        return replId;
    }

    public void setReplId(String replId) {
        this.replId = replId;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getOrigTermType() {
        return origTermType;
    }

    public void setOrigTermType(String origTermType) {
        this.origTermType = origTermType;
    }

    public String getOrigCommType() {
        return origCommType;
    }

    public void setOrigCommType(String origCommType) {
        this.origCommType = origCommType;
    }

    public String getOrigPosMode() {
        return origPosMode;
    }

    public void setOrigPosMode(String origPosMode) {
        this.origPosMode = origPosMode;
    }

    public String getOrigPosSn() {
        return origPosSn;
    }

    public void setOrigPosSn(String origPosSn) {
        this.origPosSn = origPosSn;
    }

    public String getOrigElNum() {
        return origElNum;
    }

    public void setOrigElNum(String origElNum) {
        this.origElNum = origElNum;
    }

    public String getNewTermType() {
        return newTermType;
    }

    public void setNewTermType(String newTermType) {
        this.newTermType = newTermType;
    }

    public String getNewCommType() {
        return newCommType;
    }

    public void setNewCommType(String newCommType) {
        this.newCommType = newCommType;
    }

    public String getNewPosMode() {
        return newPosMode;
    }

    public void setNewPosMode(String newPosMode) {
        this.newPosMode = newPosMode;
    }

    public String getNewPosSn() {
        return newPosSn;
    }

    public void setNewPosSn(String newPosSn) {
        this.newPosSn = newPosSn;
    }

    public String getNewElNum() {
        return newElNum;
    }

    public void setNewElNum(String newElNum) {
        this.newElNum = newElNum;
    }

    public String getReplaceTime() {
        return replaceTime;
    }

    public void setReplaceTime(String replaceTime) {
        this.replaceTime = replaceTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsReason() {
        return isReason;
    }

    public void setIsReason(String isReason) {
        this.isReason = isReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * The text is built by plain string concatenation, so an unset field prints as the word null
     * and the method does not throw on missing values. merInId is printed right after merId
     * although it is declared much later; the remaining fields follow declaration order.
     */
    @Override
    public String toString() {
        // For example, a bean with only replId set to R1 and status set to 0 yields text that
        // starts ReplaceDataBean [replId=R1, merId=null, merInId=null, later contains status=0,
        // statusName=null, and ends with tmsTime=null].
        return "ReplaceDataBean [replId=" + replId + ", merId=" + merId + ", merInId=" + merInId + ", merName="
                + merName + ", termId=" + termId + ", origManuf=" + origManuf + ", origManufName=" + origManufName
                + ", origTermType=" + origTermType + ", origTermTypeName=" + origTermTypeName + ", origCommType="
                + origCommType + ", origCommTypeName=" + origCommTypeName + ", origPosMode=" + origPosMode
                + ", origPosModeName=" + origPosModeName + ", origPosSn=" + origPosSn + ", origElNum=" + origElNum
                + ", newManuf=" + newManuf + ", newManufName=" + newManufName + ", newTermType=" + newTermType
                + ", newTermTypeName=" + newTermTypeName + ", newCommType=" + newCommType + ", newCommTypeName="
                + newCommTypeName + ", newPosMode=" + newPosMode + ", newPosModeName=" + newPosModeName + ", newPosSn="
                + newPosSn + ", newElNum=" + newElNum + ", replaceTime=" + replaceTime + ", createTime=" + createTime
                + ", status=" + status + ", statusName=" + statusName + ", isReason=" + isReason + ", remark=" + remark
                + ", replacementPerson=" + replacementPerson + ", operUserId=" + operUserId + ", orgId=" + orgId
                + ", orgName=" + orgName + ", tmsSync=" + tmsSync + ", useOrgan=" + useOrgan + ", tmsModel=" + tmsModel
                + ", tmsInfo=" + tmsInfo + ", tmsTime=" + tmsTime + "]";
    }



}
