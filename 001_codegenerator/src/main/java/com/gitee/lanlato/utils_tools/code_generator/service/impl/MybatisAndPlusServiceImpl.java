/*
 * Generates MyBatis and MyBatis-Plus source files from MySQL table metadata by filling a template
 * model map and passing it to TemplateBuilder. mysqlBuilder prepares the output folder and opens a
 * JDBC connection. For each selected table it reads the comment, primary key and columns, then
 * adds these table entries to the parameter map that modelMapCreate builds from
 * CodeGeneratorParam. mysqlBuilderOne renders with the parameter map alone. buildModelInfo reads
 * column metadata for a list of field names and returns one ModelInfo per distinct name, with
 * placeholders for names that no listed table has.
 */
package com.gitee.lanlato.utils_tools.code_generator.service.impl;

import com.gitee.lanlato.utils_common.base.DateUtil;
import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_common.file.FileUtil;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateBuilder;
import com.gitee.lanlato.utils_tools.code_generator.model.param.CodeGeneratorParam;
import com.gitee.lanlato.utils_tools.code_generator.model.param.DatasourceParam;
import com.gitee.lanlato.utils_tools.code_generator.service.MybatisAndPlusService;
import com.gitee.lanlato.utils_tools.code_generator.util.JavaTypes;
import com.gitee.lanlato.utils_tools.code_generator.util.ModelInfo;
import com.gitee.lanlato.utils_tools.code_generator.util.StringUtils;
import com.gitee.lanlato.utils_tools.jdbc_extend.jdbc.JdbcBaseUtil;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MybatisAndPlusServiceImpl implements MybatisAndPlusService {

    private static final Logger log = LoggerFactory.getLogger(MybatisAndPlusServiceImpl.class);
    /**
     * mysql 对 mybatisPlus 代码生成器
     *
     * @param param   获取参数
     * @param outPath 输出路径
     */
    @Override
    public void mysqlBuilder(CodeGeneratorParam param, String outPath) throws BizException {
        // 判断文件夹是否存在
        File outFile = new File(outPath);
        // The output folder is created if absent and otherwise emptied, before any connection is
        // opened, so earlier output is lost even if the run later fails.
        if(!outFile.exists()){
            outFile.mkdirs();
        }else{
            //清除他的所有文件
            FileUtil.delFilesAll(outFile.getAbsolutePath(),true);
        }

        // 获取数据连接
        try (JdbcBaseUtil jdbcBaseUtil = param.getDbKey().buildMysqlJdbcBaseUtil()) {
            // The connection comes from the JdbcBaseUtil that try-with-resources closes when the
            // block ends, so every metadata read and query below happens inside this block.
            Connection conn = jdbcBaseUtil.getConnection();
            DatabaseMetaData metaData = conn.getMetaData();

            // Schema and catalog are passed as filters to every metadata call below; with a null
            // schema those calls do not narrow by schema.
            String schema = conn.getSchema(); // 可能为空(null)
            String databaseType = metaData.getDatabaseProductName(); // 数据库的类型
            String database = conn.getCatalog(); // 数据库名称

            // Generation runs only when the product name is exactly "MySQL". For any other
            // database the method returns with no output and no error, and the output folder stays
            // emptied.
            if ("MySQL".equals(databaseType)) {
                // 取出全部表的信息
                ResultSet tableResultSet = metaData.getTables(database, schema, "%", new String[]{"TABLE"});
                // Each row is one base table of the current catalog, and each selected table is
                // fully rendered before the next row is read.
                while (tableResultSet.next()) {

                    // 取出本次循环表名
                    String tableName = tableResultSet.getString("TABLE_NAME");
                    // 如果不是 * 号全量生成，则判断是否包含表 ，true 这次包，否则跳过
                    if (!"*".equals(param.getTables())) {
                        // Names are matched exactly, without trimming: with tables "a, b" the
                        // names "a" and " b" are looked for, so table b is skipped.
                        List<String> list = new ArrayList<>(Arrays.asList(param.getTables().split("\\,"))); // 引号内容为正则语法
                        if (!list.contains(tableName)) {
                            continue;
                        }
                    }

                    // 取出表注释
                    String sql = "SELECT table_comment \n" +
                            "FROM  information_schema.tables \n" +
                            "WHERE table_schema = ? AND table_name = ?";
                    // The table comment is read from information_schema, filtered by the catalog
                    // name and the table name.
                    PreparedStatement preparedStatement = conn.prepareStatement(sql);
                    preparedStatement.setString(1, database);
                    preparedStatement.setString(2, tableName);
                    ResultSet resultSet = preparedStatement.executeQuery();
                    String tableComment = null;
                    if (resultSet.next()) {
                        tableComment = resultSet.getString(1);
                    }
                    preparedStatement.close();
                    // A null or empty comment is replaced by a fixed placeholder text before it is
                    // cleaned.
                    if (tableComment == null || "".equals(tableComment)){
                        tableComment="该表没有注释";
                    }
                    // Trimming and removing CR and LF keeps the comment on a single line.
                    tableComment = tableComment.trim().replaceAll("\r|\n", "");

                    // 创建通用的表结构(物理名+属性名) *   tableName   info_desc_user_id   InfoDescUserId    (数据库名称 允许'_' 分隔,不允许其他字符)
                    String table = StringUtils.replace_(StringUtils.replaceTab(tableName)).trim();
                    String Table = StringUtils.firstUpper(table);
                    // ModelInfo->模板中的一列 (物理列名)
                    List<ModelInfo> models = new ArrayList<>();
                    // 导入都set
                    Set<String> typeSet = new HashSet<>();

                    ResultSet columnsSet = metaData.getColumns(database, schema, tableName, null); // 单个表的list
                    ResultSet keySet = metaData.getPrimaryKeys(database, schema, tableName); // 单个表的主键 keyid
                    String key = "";
                    String keyType = "";
                    // Primary key rows are read to the end and only the last COLUMN_NAME (column
                    // 4) is kept, so a composite key yields a single key column.
                    while (keySet.next()) {
                        key = keySet.getString(4); // 列名
                    }
                    keySet.close();

                    // 如果这表都没有 id 主键抛出异常
                    if (key.isEmpty()) {
                        //清楚文件夹
                        FileUtil.delFilesAll(outFile.getAbsolutePath(), true);
                        // Before throwing, the whole output folder is emptied, which also removes
                        // files already generated for earlier tables in this run.
                        throw new BizException("表不存在或者,这个表没有设置主键ID - 注意:主键需要自动增长设置:{}", tableName);
                    }
                    // id 单独统计
                    Map<String, String> mapId = new HashMap<>();
                    // 除了id ALL 的字段
                    Map<String, String> map = new HashMap<>();

                    // Stays false only when getColumns returns no rows, and that case is treated
                    // below as a missing table.
                    boolean isExist = false;

                    while (columnsSet.next()) {
                        isExist = true;
                        // 取字段名和备注
                        String remarks = columnsSet.getString("REMARKS"); // 备注 input 类型不能有
                        // 哪个参数，如果他是是null 那么就是false else true
                        String required = "NO".equals(columnsSet.getString("IS_NULLABLE")) ? "true" : "false";

                        remarks = remarks.trim().replaceAll("[\r\n]", "");

                        String columnName = columnsSet.getString("COLUMN_NAME");// 字段名
                        String propertyName = StringUtils.replace_(columnName);

                        // The key column goes only into mapId (t_id is the column name, o_id the
                        // property name). Every other column goes into map, from column name to
                        // property name, and that map later drives the column and insert lists.
                        if (key.equals(columnName)) {
                            mapId.put("t_id", columnName);
                            mapId.put("o_id", propertyName);
                        } else {
                            map.put(columnName, propertyName);
                        }

                        // DATA_TYPE is the java.sql.Types code. JavaTypes maps it to a type name,
                        // which goes into typeSet, while its simpleName form goes into the model.
                        String javaType = JavaTypes.getType(columnsSet.getInt("DATA_TYPE"));
                        // The required argument is "true" when the column is NOT NULL (IS_NULLABLE is NO).
                        models.add(new ModelInfo(javaType, JavaTypes.simpleName(javaType), propertyName, StringUtils.firstUpper(propertyName), remarks, key.equals(columnName), columnName, columnsSet.getString("IS_AUTOINCREMENT"), required));
                        typeSet.add(javaType);

                        // 判断是否是主键
                        if (columnName.equals(key)) {
                            // keyType ends as the simple type of the key column and stays empty if
                            // the key column is not among the returned columns.
                            keyType = JavaTypes.simpleName(javaType);
                        }
                    }
                    columnsSet.close();

                    // An empty column result counts as a missing table, and the folder is emptied
                    // as above before throwing.
                    if (!isExist) {
                        //清楚文件夹
                        FileUtil.delFilesAll(outFile.getAbsolutePath(), true);
                        // 这个表不存在 抛出异常
                        throw new BizException("表不存在:{}", tableName);
                    }

                    // 生成代码 - 初始化模板数据
                    Map<String, Object> modelMap = modelMapCreate(param);
                    // The per-table entries go into a fresh parameter map, so each table gets its
                    // own map and its own nowTime.
                    modelMap.put("TableName", tableName);
                    modelMap.put("TableComment", tableComment);
                    modelMap.put("table", table);
                    modelMap.put("Table", Table);
                    modelMap.put("models", models);
                    modelMap.put("typeSet", typeSet);
                    // Uses the same conversion as propertyName, so the value is "set" followed by
                    // the key's property name with its first letter in upper case.
                    modelMap.put("keySetMethod", "set" + StringUtils.firstUpper(StringUtils.replace_(key)));
                    modelMap.put("keyType", keyType);
                    modelMap.put("mapperXml", map);
                    modelMap.put("mapId", mapId);

                    // columnALL starts with the key column, then adds each non-key column in
                    // HashMap iteration order, which may differ from table order; for key id and
                    // columns a and b it may read `id`,`a`,`b`.
                    StringBuilder columnAllBuilder = new StringBuilder();
                    StringBuilder columnAllNotIdBuilder = new StringBuilder();
                    // 有 id 字段直接先添加 id 字段
                    columnAllBuilder.append("`" + mapId.get("t_id") + "`");
                    // 添加 map里面的值
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        columnAllBuilder.append(",`" + entry.getKey() + "`");
                        // Every name is followed by a comma and the last comma is cut off below.
                        // Math.max keeps substring(0,0) valid when there are no non-key columns,
                        // which gives an empty string.
                        columnAllNotIdBuilder.append("`" + entry.getKey() + "`,");
                    }
                    // 生成 columnAll
                    modelMap.put("columnALL", columnAllBuilder.toString());
                    // 生成 columnAllNotId
                    modelMap.put("columnALLNotId", columnAllNotIdBuilder.substring(0, Math.max(columnAllNotIdBuilder.length() - 1, 0)));

                    StringBuilder insertBuilder = new StringBuilder("(");
                    // Iterates the same unchanged map as the column lists above, so the
                    // placeholders follow the same order as the names in columnALLNotId.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        insertBuilder.append("#{" + entry.getValue() + "},");
                    }
                    // For non-key properties a and b this gives "(#{a},#{b})"; the key is left
                    // out. With no non-key columns it gives "()".
                    modelMap.put("insert", insertBuilder.substring(0, Math.max(insertBuilder.length() - 1, 1)) + ")");

                    //ok 模板开始生成
                    TemplateBuilder.mybatisAndPlusTemplateCreation(modelMap, outPath);
                }
                // The tables result set is closed only after every selected table has been
                // generated.
                tableResultSet.close();
            }

        } catch (Exception e) {
            // Any exception in the block is wrapped in a new BizException, including the
            // BizException thrown above and SQL or template errors.
            throw new BizException(e);
        }
    }

    /**
     * 生成 单个文件
     * @param param   生成参数
     * @param outPath 输出路径
     * @throws BizException 参数校验不通过时抛出
     */
    @Override
    public void mysqlBuilderOne(CodeGeneratorParam param,String outPath) throws BizException {
        // Only the parameter-derived entries are present, so in this path the templates get no
        // table name, columns or key values.
        Map<String, Object> modelMap = modelMapCreate(param);
        //ok 模板开始生成
        TemplateBuilder.mybatisAndPlusTemplateCreation(modelMap,outPath);
    }

    /**
     * Builds the template map from the request parameters and rejects a blank freemarkerRootDir or
     * a yml request without dbKey. It runs on every call, so in mysqlBuilder this check runs once
     * per table, after the output folder has been emptied and the connection opened.
     */
    private Map<String, Object> modelMapCreate(CodeGeneratorParam param) {
        Map<String, Object> modelMap = new HashMap<>();
        if (Strings.isBlank(param.getFreemarkerRootDir())) {
            throw new BizException("freemarkerRootDir不能为空");
        }

        //如果生成yml 那么这dbkey 不能为空
        if (param.getSwitchParam().getYml()&&param.getDbKey() == null) {
            throw new BizException("生成yml文件时候dbKey不能为空");
        }
        //基本参数
        modelMap.put("loginUserName", param.getLoginUserName());
        modelMap.put("projectName", param.getProjectName());
        modelMap.put("freemarkerRootDir", param.getFreemarkerRootDir());
        // The whole parameter object is also exposed, so templates can read values that are not
        // copied into separate keys.
        modelMap.put("codeGeneratorParam", param);// 模型所有参数
        // all package （包）
        modelMap.put("package_controller", param.getControllerPackage());
        modelMap.put("package_feign", param.getFeignPackage());
        //在service 层
        modelMap.put("package_service", param.getServiceInterfacePackage());
        modelMap.put("package_service_impl", param.getServiceInterfaceImplPackage());
        modelMap.put("package_dal_dao_service", param.getDalDaoServiceInterfacePackage());
        modelMap.put("package_dal_dao_service_impl", param.getDalDaoServiceInterfaceImplPackage());

        modelMap.put("package_dal_mapper", param.getDalMapperPackage());
        modelMap.put("package_mapperxml", param.getMapperXmlPackage());

        modelMap.put("package_entity", param.getPojoPackage());
        modelMap.put("package_param", param.getParamPackage());
        modelMap.put("package_dto"  , param.getDtoPackage());
        modelMap.put("package_vo"   , param.getVoPackage());

        modelMap.put("package_config_swagger", param.getConfigSwagger());
        modelMap.put("package_main", param.getPackageMain());
        modelMap.put("root", param.getRootPackage());

        modelMap.put("pojoSuffix", param.getPojoSuffix());// 命名后缀
        modelMap.put("paramSuffix", param.getParamSuffix());
        modelMap.put("dtoSuffix", param.getDtoSuffix());
        modelMap.put("voSuffix", param.getVoSuffix());

        // The switch flags are stored as their toString text, while IsMybatisPlus is stored
        // exactly as returned.
        modelMap.put("lombok", param.getSwitchParam().getLombok().toString()); // Lombok
        modelMap.put("IsMybatisPlus", param.getIsMybatisPlus()); // MybatisPlus
        modelMap.put("swaggerApi", param.getSwitchParam().getSwaggerApi().toString());// Swagger
        modelMap.put("swaggerConfig", param.getSwitchParam().getSwaggerConfig().toString());// Swagger
        // dataSourceInfo is left out when dbKey is null, so templates see no such key in that
        // case.
        if (param.getDbKey() != null) {
            modelMap.put("dataSourceInfo", param.getDbKey()); // 数据库连接信息
        }
        modelMap.put("voFields", param.getVoFields()); // VO 字段
        modelMap.put("voFileName", param.getVoFileName());// vo文件名
        modelMap.put("dtoFields", param.getDtoFields()); // DTO 字段
        modelMap.put("dtoFileName", param.getDtoFileName());// dto文件名
        modelMap.put("feignServiceName", param.getFeignServiceName());// feignName
        modelMap.put("feignPrefix", param.getFeignPrefix());// feign前缀
        modelMap.put("feignFileName", param.getFeignFileName());// feignFileName
        // 时间
        modelMap.put("nowTime", DateUtil.dateStrng());

        return modelMap;
    }

    /**
     * Returns the matched columns first, in metadata order across the listed tables, then
     * placeholder models for unmatched names, in request order.
     */
    @Override
    public List<ModelInfo> buildModelInfo(List<String> tableNames, List<String> columns, DatasourceParam dbKey) throws BizException {
        //去重
        List<String> newFields = columns.stream().distinct().collect(Collectors.toList());
        List<ModelInfo> modelInfos = new ArrayList<>();
        try (JdbcBaseUtil jdbcBaseUtil = dbKey.buildMysqlJdbcBaseUtil()) {
            Connection conn = jdbcBaseUtil.getConnection();
            DatabaseMetaData metaData = conn.getMetaData();
            String schema = conn.getSchema(); // 可能为空(null)
            String database = conn.getCatalog(); // 数据库名称

            // A name is taken from the first listed table that has it, and removing it from
            // newFields stops later tables from adding it again. Example: fields [id, name] with
            // tables t1(id) and t2(id, name) give id from t1 and name from t2.
            for (String tableName : tableNames){
                ResultSet columnsSet = metaData.getColumns(database, schema, tableName, null); // 单个表的list
                while (columnsSet.next()) {
                    String columnName = columnsSet.getString("COLUMN_NAME");
                    //如果不是这个列名在放弃
                    if (!newFields.contains(columnName)) {
                        continue;
                    }else{
                        //找到了 ,先移除
                        newFields.remove(columnName);
                    }
                    /*----------------下面是获取模型的参数-----------------------*/
                    ResultSet keySet = metaData.getPrimaryKeys(database, schema, tableName); // 单个表的主键 keyid
                    // The primary key is read again for each matched column, and only the last key
                    // column returned is kept; it sets the key flag of this model.
                    String key = "";
                    String keyType = "";
                    while (keySet.next()) {
                        key = keySet.getString(4); // 列名
                    }
                    keySet.close();

                    // 取字段名和备注
                    String remarks = columnsSet.getString("REMARKS"); // 备注 input 类型不能有
                    // 哪个参数，如果他是是null 那么就是false else true
                    String required = "NO".equals(columnsSet.getString("IS_NULLABLE")) ? "true" : "false";

                    // Same cleanup as in mysqlBuilder: CR and LF are removed so the remark stays
                    // on one line.
                    remarks = remarks.trim().replaceAll("[\r\n]", "");

                    String propertyName = StringUtils.replace_(columnName);

                    //类型处理
                    String javaType = JavaTypes.getType(columnsSet.getInt("DATA_TYPE"));
                    ModelInfo modelInfo = new ModelInfo(javaType, JavaTypes.simpleName(javaType), propertyName
                            , StringUtils.firstUpper(propertyName), remarks, key.equals(columnName), columnName
                            , columnsSet.getString("IS_AUTOINCREMENT"), required);
                    modelInfos.add(modelInfo); //构造模型
                }
                columnsSet.close();
            }
            //剩余的字段生成一个最简单的模型给他
            for (String field : newFields){
                //生成一个最基础的模型
                ModelInfo modelInfo = new ModelInfo("", "??????", StringUtils.replace_(field),
                        StringUtils.firstUpper(StringUtils.replace_(field)), "没有字段描述",
                        false, field, "NO", "true");
                // Names found in no listed table get a placeholder model with an empty Java type,
                // a property name derived as for real columns, not key, IS_AUTOINCREMENT "NO" and
                // required "true".
                modelInfos.add(modelInfo);
            }


        } catch (SQLException e) {
            // SQL errors become BizException, and any other exception from this block is wrapped
            // in RuntimeException.
            throw new BizException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return modelInfos;
    }
}
