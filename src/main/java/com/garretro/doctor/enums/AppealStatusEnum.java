/*
 * Three status constants, each paired with a fixed integer code that getValue returns.
 */
package com.garretro.doctor.enums;

public enum AppealStatusEnum {
    /**
     * Codes run from 1 to 3 in declaration order.
     */
    TODO(1), PASS(2), REJECT(3);

    private Integer value;

    AppealStatusEnum(Integer value){
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
