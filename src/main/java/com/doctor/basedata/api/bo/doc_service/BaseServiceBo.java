/*
 * Holds a price and a limit count; initZero sets both to zero and returns the same instance, so it
 * can be chained.
 */
package com.doctor.basedata.api.bo.doc_service;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BaseServiceBo {
    private BigDecimal price;
    private Integer limitNum;

    public BaseServiceBo initZero() {
        price = BigDecimal.ZERO;
        limitNum = 0;
        return this;
    }
}
