/*
 * Carries the parts of a query as plain values: a column list, a where clause, an order clause,
 * group and having clauses, plus a Long start row and page size for paging. The Swagger
 * ApiModelProperty annotations describe each property for API documentation and mark all of them
 * as not required. The class is Serializable, and equals, hashCode and toString cover all seven
 * fields.
 */
package com.gitee.lanlato.utils_tools.code_generator.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class Condition implements Serializable {


    /**
     * Fixing the serial version at 1 keeps earlier serialized forms readable after the class is
     * recompiled, as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 列
     */
    @ApiModelProperty(value = "列", required = false)
    private String column;
    /**
     * 查询条
     */
    @ApiModelProperty(value = "查询条", required = false)
    private String where;
    /**
     * 排序字段  多个字段逗号分隔 结尾加(DESC或者 ASC)
     */
    @ApiModelProperty(value = "排序字段  多个字段逗号分隔 结尾加(DESC或者 ASC)", required = false)
    private String order;
    /**
     * 分页起始位置
     */
    @ApiModelProperty(value = "分页起始位置", required = false)
    private Long startRow;
    /**
     * 每页多少条
     */
    @ApiModelProperty(value = "每页多少条", required = false)
    private Long rowSize;
    /**
     * 分组
     */
    @ApiModelProperty(value = "分组", required = false)
    private String group;
    /**
     * 分组后的查询条件
     */
    @ApiModelProperty(value = "分组后的查询条件", required = false)
    private String having;

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Long getStartRow() {
        return startRow;
    }

    public void setStartRow(Long startRow) {
        this.startRow = startRow;
    }

    public Long getRowSize() {
        return rowSize;
    }

    public void setRowSize(Long rowSize) {
        this.rowSize = rowSize;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getHaving() {
        return having;
    }

    public void setHaving(String having) {
        this.having = having;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means a subclass instance is never equal to a plain Condition,
        // even with identical fields, unlike the instanceof test used by CodeGeneratorSwitchParam.
        if (o == null || getClass() != o.getClass()) return false;
        Condition condition = (Condition) o;
        // Objects.equals makes every comparison null-safe: two null fields match, while one null
        // field does not.
        return Objects.equals(column, condition.column) && Objects.equals(where, condition.where) && Objects.equals(order, condition.order) && Objects.equals(startRow, condition.startRow) && Objects.equals(rowSize, condition.rowSize) && Objects.equals(group, condition.group) && Objects.equals(having, condition.having);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the seven fields in order and gives a null field 0, so a Condition
        // with every field null still hashes without error.
        return Objects.hash(column, where, order, startRow, rowSize, group, having);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the two Long fields are not, so a missing
        // where clause shows as where='null' and a missing page size as rowSize=null.
        return "Condition{" +
                "column='" + column + '\'' +
                ", where='" + where + '\'' +
                ", order='" + order + '\'' +
                ", startRow=" + startRow +
                ", rowSize=" + rowSize +
                ", group='" + group + '\'' +
                ", having='" + having + '\'' +
                '}';
    }
}
