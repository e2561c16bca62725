/*
 * Holds one doctor_label row, mapped by column name; listLabel returns these ordered by id.
 */
package com.doctor.basedata.api.vo;

import lombok.Data;

@Data
public class DoctorLabelVO {
    private Long id;
    private String name;
}
