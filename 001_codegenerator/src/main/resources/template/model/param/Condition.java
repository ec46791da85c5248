/*
 * Generated serializable bean that holds the parts of a query: selected columns, where, order,
 * paging start and size, group and having. Only the package comes from the data model. Every field
 * starts as null and has a plain getter and setter.
 */
package ${package_param};

import java.io.Serializable;

/**
 * 查询条件: 列, 条件, 排序, 分页, 分组
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
public class Condition implements Serializable {

    /**
     * A fixed id keeps instances serialized before a recompile readable after it.
     */
    private static final long serialVersionUID = 1L;

    private String column;
    private String where;
    private String order;
    /**
     * Boxed so that absent paging stays null instead of 0.
     */
    private Long startRow;
    private Long rowSize;
    private String group;
    private String having;

    public String getColumn() { return column; }
    public void setColumn(String column) { this.column = column; }
    public String getWhere() { return where; }
    public void setWhere(String where) { this.where = where; }
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public Long getStartRow() { return startRow; }
    public void setStartRow(Long startRow) { this.startRow = startRow; }
    public Long getRowSize() { return rowSize; }
    public void setRowSize(Long rowSize) { this.rowSize = rowSize; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public String getHaving() { return having; }
    public void setHaving(String having) { this.having = having; }
}
