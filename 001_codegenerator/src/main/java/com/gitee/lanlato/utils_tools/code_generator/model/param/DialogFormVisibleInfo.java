package com.gitee.lanlato.utils_tools.code_generator.model.param;

import lombok.Data;

import java.util.List;

/**
 * 弹出框的信息
 */
@Data
public class DialogFormVisibleInfo {
    /**
     * 需要选择转换字段列表 dto层
     */
    private List<String> dtoFields;

    /**
     * 需要选择转换字段列表 vo层
     */
    private List<String> voFields;

}
