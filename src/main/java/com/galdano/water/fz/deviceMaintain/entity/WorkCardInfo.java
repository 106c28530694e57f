/*
 * Holds one repair order as Gson fills it from the detail reply: the field names are the JSON
 * keys, so renaming a field leaves it unset without any error. Codes and choice indices are ints,
 * while dates, measurements and prices all arrive as strings and are only passed through getters.
 * BeforeImgUrl and AfterImgUrl are lists of strings, and the repairers come as RepairUsersBean
 * entries.
 */
package com.galdano.water.fz.deviceMaintain.entity;

import java.util.List;

/**
 * 维修工单。Status: 1 待接单, 2 维修中, 3 已维修, 4 审核退回, 5 已完成; Table12: 0 未提交审核, 1 已提交审核.
 * Reason123 1-3, Solution 1-5 and SolutionResult 1-4 index the choices of the repair-situation form;
 * Type 1 截流井, 2 调蓄池, 3 泵站, 4 泵闸. Collect is "1" when the user has it among the favourites.
 */
public class WorkCardInfo {
    /**
     * An int key absent from the reply stays 0, which is none of the Status codes listed above, so
     * a missing Status matches no known state.
     */
    private int ID, Status, Table12, Type, Reason123, Solution, SolutionResult;
    /**
     * Collect is a string, so compare it with "1" by equals rather than as a number; an absent key
     * leaves it null.
     */
    private String Name, DeviceName, Unit, ServiceDate, Address, ChargeName, ChargePhone, District, ServiceReson, Collect;
    private String CreateTime, EndTime, Details, Why, Suggestion, Other, OtherReasons;
    private String Apprpval, ApprpvalOpinion, UserSatisfaction, OtherDescription, CheckPerson1, ServeUnit;
    private String SerialNumber, PumpID, MakeDate, ProducingArea, SameNum, UseSystem, MediaTemperature, InStress, OutStress;
    private String Motor, MotorID, MotorCode, Power, MotorVA, MotorAddress, MotorDate, Bearing, MotorRev, Voltage, RunCurrent, Temperature, Frequency;
    private String StartDate, ErrorDate;
    /**
     * Cost and time fields are strings, so any sum needs parsing first and must cope with null
     * when a key is absent.
     */
    private String LaborFeePrice, JourneyTime, TravelPrice, AllTime, OutSourcingPrice, OnsiteTime, TotalPrice;
    private String PointFailure, Reason, Phenomenon, Result, FaultLocation, Field, Surrounding;
    /**
     * Both lists are null, not empty, when the reply leaves the key out.
     */
    private List<String> BeforeImgUrl, AfterImgUrl;
    /**
     * Each entry carries a comma-separated UserID string rather than one id.
     */
    private List<RepairUsersBean> RepairUsers;

    public int getID() { return ID; }
    public int getStatus() { return Status; }
    public int getTable12() { return Table12; }
    /**
     * Type uses the same 1 to 4 numbering that AddMaintainDialog sends from its four radio
     * buttons.
     */
    public int getType() { return Type; }
    public int getReason123() { return Reason123; }
    /**
     * Solution, Reason123 and SolutionResult are 1-based, so a value of 2 picks the second choice,
     * which is position 1 in a zero-based list of options.
     */
    public int getSolution() { return Solution; }
    public int getSolutionResult() { return SolutionResult; }
    public String getName() { return Name; }
    public String getDeviceName() { return DeviceName; }
    public String getUnit() { return Unit; }
    public String getServiceDate() { return ServiceDate; }
    public String getAddress() { return Address; }
    public String getChargeName() { return ChargeName; }
    public String getChargePhone() { return ChargePhone; }
    public String getDistrict() { return District; }
    public String getServiceReson() { return ServiceReson; }
    public String getCollect() { return Collect; }
    public String getCreateTime() { return CreateTime; }
    public String getEndTime() { return EndTime; }
    public String getDetails() { return Details; }
    public String getWhy() { return Why; }
    public String getSuggestion() { return Suggestion; }
    public String getOther() { return Other; }
    public String getOtherReasons() { return OtherReasons; }
    public String getApprpval() { return Apprpval; }
    public String getApprpvalOpinion() { return ApprpvalOpinion; }
    public String getUserSatisfaction() { return UserSatisfaction; }
    public String getOtherDescription() { return OtherDescription; }
    public String getCheckPerson1() { return CheckPerson1; }
    public String getServeUnit() { return ServeUnit; }
    public String getSerialNumber() { return SerialNumber; }
    public String getPumpID() { return PumpID; }
    public String getMakeDate() { return MakeDate; }
    public String getProducingArea() { return ProducingArea; }
    public String getSameNum() { return SameNum; }
    public String getUseSystem() { return UseSystem; }
    public String getMediaTemperature() { return MediaTemperature; }
    public String getInStress() { return InStress; }
    public String getOutStress() { return OutStress; }
    public String getMotor() { return Motor; }
    public String getMotorID() { return MotorID; }
    public String getMotorCode() { return MotorCode; }
    public String getPower() { return Power; }
    public String getMotorVA() { return MotorVA; }
    public String getMotorAddress() { return MotorAddress; }
    public String getMotorDate() { return MotorDate; }
    public String getBearing() { return Bearing; }
    public String getMotorRev() { return MotorRev; }
    public String getVoltage() { return Voltage; }
    public String getRunCurrent() { return RunCurrent; }
    public String getTemperature() { return Temperature; }
    public String getFrequency() { return Frequency; }
    public String getStartDate() { return StartDate; }
    public String getErrorDate() { return ErrorDate; }
    public String getLaborFeePrice() { return LaborFeePrice; }
    public String getJourneyTime() { return JourneyTime; }
    public String getTravelPrice() { return TravelPrice; }
    public String getAllTime() { return AllTime; }
    public String getOutSourcingPrice() { return OutSourcingPrice; }
    public String getOnsiteTime() { return OnsiteTime; }
    public String getTotalPrice() { return TotalPrice; }
    public String getPointFailure() { return PointFailure; }
    public String getReason() { return Reason; }
    public String getPhenomenon() { return Phenomenon; }
    public String getResult() { return Result; }
    public String getFaultLocation() { return FaultLocation; }
    public String getField() { return Field; }
    public String getSurrounding() { return Surrounding; }
    public List<String> getBeforeImgUrl() { return BeforeImgUrl; }
    public List<String> getAfterImgUrl() { return AfterImgUrl; }
    public List<RepairUsersBean> getRepairUsers() { return RepairUsers; }

    /** 维修人员：UserID 为逗号分隔的用户 id，如 "7,12" */
    public static class RepairUsersBean {
        private String UserID;

        /**
         * Returns the raw string; splitting "7,12" on commas gives "7" and "12", each comparable
         * with DatausersBean.getId from the same reply.
         */
        public String getUserID() { return UserID; }
    }
}
