/*
 * Fixed catalogue of doctor service types, each holding a service code, a display name and a
 * default configuration string. The configuration is built once, when the enum class initializes:
 * a zero-initialized service Bo is serialized by fastjson with WriteMapNullValue, so fields that
 * are still null appear as explicit null keys. Entries without a Bo use an empty configuration
 * string. getByServiceCode turns an incoming code back into a constant.
 */
package com.garretro.doctor.enums;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.doctor.basedata.api.bo.doc_service.HLZDServiceBo;
import com.doctor.basedata.api.bo.doc_service.HLZHServiceBo;
import com.doctor.basedata.api.bo.doc_service.JKGLServiceBo;
import com.doctor.basedata.api.bo.doc_service.JSKFCFSHServiceBo;
import com.doctor.basedata.api.bo.doc_service.JSKFServiceBo;
import com.doctor.basedata.api.bo.doc_service.WLMZServiceBo;
import com.doctor.basedata.api.bo.doc_service.YCHZServiceBo;
import com.doctor.basedata.api.bo.doc_service.YLTHZServiceBo;
import com.doctor.basedata.api.bo.doc_service.ZXFZServiceBo;
import com.doctor.basedata.api.bo.doc_service.ZXWZServiceBo;

import org.apache.commons.lang3.StringUtils;

/**
 * Codes are either lowercase letter abbreviations such as "zxmz" or five-digit numeric strings
 * such as "53110". Lookup compares them as exact strings.
 */
public enum ServiceCodeEnum {
    // 在线咨询服务
    ZXMZ("zxmz", "在线咨询", JSON.toJSONString(new ZXWZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    WLMZ( "wlmz","网络门诊",JSON.toJSONString(new WLMZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    HLZD( "hlzd","护理指导",JSON.toJSONString(new HLZDServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    /**
     * Some entries share one Bo type, for example YLTTWHZ and YLTSPHZ, so they get the same
     * default configuration text.
     */
    YLTTWHZ( "51110","医联体图文会诊",JSON.toJSONString(new YLTHZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    YCSPHZ( "52120","远程视频会诊",JSON.toJSONString(new YCHZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    YCTWHZ( "52110","远程图文会诊",JSON.toJSONString(new YCHZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    YLTSPHZ( "51120","医联体视频会诊",JSON.toJSONString(new YLTHZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    /**
     * PTFZ, TXFZ, GLFZ, ZXFZ and SRYY all serialize ZXFZServiceBo, and PTFZ and GLFZ also share a
     * display name, so names cannot be used to tell constants apart.
     */
    PTFZ( "53111","普通复诊",JSON.toJSONString(new ZXFZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    TXFZ( "53112","特需复诊",JSON.toJSONString(new ZXFZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    GLFZ( "53113","普通复诊",JSON.toJSONString(new ZXFZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    ZXFZ( "53110","在线复诊",JSON.toJSONString(new ZXFZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    SRYY( "sryy","私人医生",JSON.toJSONString(new ZXFZServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),

    /**
     * An empty configuration string marks services that get no Bo-based default; callers should
     * check for it before parsing it as JSON.
     */
    YCYX( "ycyx","远程影像",""),
    HZGL( "hzgl","患者管理",""),
    JKGL( "jkgl","健康管理",JSON.toJSONString(new JKGLServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    SXZZ( "sxzz","双向转诊",""),
    CFGL( "cfgl","审核西药/中成药处方",""),
    CFGLZY( "cfglzy","审核中药饮片处方",""),
    YCJX( "ycjx","远程教学",""),
    YPCF( "ypcf","开具处方",""),
    ZHJY( "51140","智慧就医",""),
    DXKHZ( "dxkhz","多学科会诊",""),
    YCHZ( "51100","远程会诊",""),
    HLZH( "hlzh","护理照护",JSON.toJSONString(new HLZHServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    JTYS( "jtys","家庭医生",""),
    TJZX( "tjzx","体检咨询",""),
    TXJH( "txjh","胎心监护",""),
    JSKF( "jskf","极速开方-西药",JSON.toJSONString(new JSKFServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    JSKFZY( "jskfzy","极速开方-中药",JSON.toJSONString(new JSKFServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    JSKFCFSH( "jskfcfsh","极速开方处方审核",JSON.toJSONString(new JSKFCFSHServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    JSKFXYSH( "jskfxysh","极速开方西药审核",JSON.toJSONString(new JSKFCFSHServiceBo().initZero(), SerializerFeature.WriteMapNullValue)),
    JSKFZYSH( "jskfzysh","极速开方中药审核",JSON.toJSONString(new JSKFCFSHServiceBo().initZero(), SerializerFeature.WriteMapNullValue))

    ;
    /**
     * These fields are set only in the constructor, and the enum exposes getters but no setters.
     */
    private String serviceCode;
    private String serviceName;
    private String serviceConfig;

    ServiceCodeEnum(String serviceCode, String serviceName,String serviceConfig){
        this.serviceCode = serviceCode;
        this.serviceName = serviceName;
        this.serviceConfig = serviceConfig;
    }

    /**
     * A linear scan over values() in declaration order; blank input returns null before the scan
     * starts.
     */
    public static ServiceCodeEnum getByServiceCode(String serviceCode){
        if(StringUtils.isBlank(serviceCode)) {
            return null;
        }
        for (ServiceCodeEnum serviceCodeEnum : ServiceCodeEnum.values()) {
            // Matching is exact and case-sensitive: "ZXMZ" does not find ZXMZ, and " zxmz" with a
            // leading space finds nothing.
            if(serviceCodeEnum.getServiceCode().equals(serviceCode)){
                return serviceCodeEnum;
            }
        }
        // Codes not in the catalogue return null rather than throwing an exception, so callers
        // must check for null.
        return null;
    }
    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceConfig() {
        return serviceConfig;
    }


}
