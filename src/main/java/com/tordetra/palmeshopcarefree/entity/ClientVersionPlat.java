/*
 * Describes a client version record as a serializable bean. It holds int counters and an id,
 * string version, time and link fields, an update remark, and an update-now flag. Plain getters
 * and setters store values unchanged, except getVersion, which replaces a null version with an
 * empty string.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

public class ClientVersionPlat implements Serializable{
  private static final long serialVersionUID = -3820882813493062827L;
  private int Num;
  private int Id;
  private String Dtime;
  private int UpdateNum;
  private String Version;
  private String WeChartUrl;
  private boolean IsUpdateNow;
  private String Plantform;
  private String CreateTime;
  private String UpdateUrl;

  public String getCreateTime() {
    return CreateTime;
  }

  public void setCreateTime(String createTime) {
    CreateTime = createTime;
  }

  private String UpdateRemark;

  public int getNum() {
    return Num;
  }

  public void setNum(int num) {
    Num = num;
  }

  public int getId() {
    return Id;
  }

  public void setId(int id) {
    Id = id;
  }

  public String getDtime() {
    return Dtime;
  }

  public void setDtime(String dtime) {
    Dtime = dtime;
  }


  public int getUpdateNum() {
    return UpdateNum;
  }

  public void setUpdateNum(int updateNum) {
    UpdateNum = updateNum;
  }


  public String getVersion() {
    // Turns null into "" on read and writes it back to the field, so after the first call the
    // field itself is no longer null. Callers can then use the result without a null check.
    if(Version==null){
      Version="";
    }
    return Version;
  }

  public void setVersion(String version) {
    Version = version;
  }


  public String getWeChartUrl() {
    return WeChartUrl;
  }

  public void setWeChartUrl(String weChartUrl) {
    WeChartUrl = weChartUrl;
  }

  /**
   * A boolean read through getIsUpdateNow rather than an is-prefixed getter. It defaults to false.
   */
  public boolean getIsUpdateNow() {
    return IsUpdateNow;
  }

  public void setIsUpdateNow(boolean isUpdateNow) {
    IsUpdateNow = isUpdateNow;
  }


  public String getPlantform() {
    return Plantform;
  }

  public void setPlantform(String plantform) {
    Plantform = plantform;
  }


  public String getUpdateUrl() {
    return UpdateUrl;
  }

  public void setUpdateUrl(String updateUrl) {
    UpdateUrl = updateUrl;
  }


  public String getUpdateRemark() {
    return UpdateRemark;
  }

  public void setUpdateRemark(String updateRemark) {
    UpdateRemark = updateRemark;
  }


}
