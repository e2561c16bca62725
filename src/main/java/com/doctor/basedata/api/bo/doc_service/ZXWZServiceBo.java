/*
 * Adds no fields or behaviour and inherits price and limitNum from BaseServiceBo.
 */
package com.doctor.basedata.api.bo.doc_service;

public class ZXWZServiceBo extends BaseServiceBo {
}
