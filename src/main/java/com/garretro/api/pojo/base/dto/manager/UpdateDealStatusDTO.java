/*
 * Sets both the status and the deal advice of one appeal, looked up by id.
 */
package com.garretro.api.pojo.base.dto.manager;

import lombok.Data;

@Data
public class UpdateDealStatusDTO {
    private Long id;
    private Integer status;
    private String dealAdvice;
}
