/*
 * Holds one row of the appeal table, mapped by column name. Status is compared with
 * AppealStatusEnum values, and addAppeal sets createTime just before the insert.
 */
package com.garretro.api.pojo.base.entity;

import lombok.Data;

import java.util.Date;

@Data
public class AppealEntity {
    private Long id;
    private String userId;
    private Long doctorId;
    private String content;
    private String servLogId;
    private Integer servType;
    private Integer status;
    private String appCode;
    private Integer userType;
    private String dealAdvice;
    private Date createTime;
}
