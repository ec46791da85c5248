/*
 * Integration tests of MybatisAndPlusService and of the older builders, run against a live
 * database with this module's templates. createTables builds the tables once. Each test generates
 * into its own temporary folder, and the assertions read the generated text back, sometimes
 * running its SQL against the same database. All tests use one service bean from a shared Spring
 * context. param gives a fully switched-on setting, which tests then narrow. The test that needs a
 * keyless table creates and drops that table itself, so listing tables with * never sees it.
 */
package com.gitee.lanlato.utils_tools.code_generator;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.builder.main.ApplicationBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.model.param.ConditionBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.resources.MybatisMapperXmlBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.resources.MybatisPlusMapperXmlBuilder;
import com.gitee.lanlato.utils_tools.code_generator.config.CodeGeneratorConfig;
import com.gitee.lanlato.utils_tools.code_generator.model.param.CodeGeneratorParam;
import com.gitee.lanlato.utils_tools.code_generator.model.param.CodeGeneratorSwitchParam;
import com.gitee.lanlato.utils_tools.code_generator.model.param.DatasourceParam;
import com.gitee.lanlato.utils_tools.code_generator.service.MybatisAndPlusService;
import com.gitee.lanlato.utils_tools.code_generator.util.ModelInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs against the database of the settings codegen.db.url, codegen.db.user and codegen.db.password
 * (system properties, or CODEGEN_DB_URL ... in the environment); .ci/run makes it.
 */
class MybatisAndPlusServiceTest {

    private static final String URL = setting("codegen.db.url", "jdbc:mysql://127.0.0.1:3306/codegen_test");
    private static final String USER = setting("codegen.db.user", "codegen");
    private static final String PASSWORD = setting("codegen.db.password", "codegen");
    /**
     * Paths under the root package folder com/demo of the files written for each table; %s takes
     * the table's class name, so CgUserInfo gives entity/CgUserInfoEntity.java.
     */
    private static final String[] TABLE_FILES = {"entity/%sEntity.java", "model/param/%sParam.java",
            "dal/mapper/%sMapper.java", "dal/dao/%sDaoService.java", "dal/dao/impl/%sDaoServiceImpl.java",
            "service/%sService.java", "service/impl/%sServiceImpl.java", "controller/%sController.java"};

    private static MybatisAndPlusService service;

    /**
     * JUnit gives each test a new empty folder here and deletes it afterwards, so one test's
     * output never satisfies another test's checks.
     */
    @TempDir
    Path out;

    @BeforeAll
    static void createTables() throws SQLException {
        service = new AnnotationConfigApplicationContext(CodeGeneratorConfig.class).getBean(MybatisAndPlusService.class);
        // Dropping cg_zz_no_key here clears it when an earlier run stopped before its own cleanup;
        // otherwise * would meet a table without a key.
        execute("DROP TABLE IF EXISTS cg_user_info, cg_order, cg_tag, cg_zz_no_key, cg_key_only, files",
                "CREATE TABLE cg_user_info (user_id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '用户ID',"
                        + " user_name VARCHAR(64) NOT NULL COMMENT '名称', created_at DATETIME COMMENT '创建时间',"
                        + " balance DECIMAL(10,2) COMMENT '余额') COMMENT '用户信息'",
                "CREATE TABLE cg_order (id INT AUTO_INCREMENT PRIMARY KEY, order_no VARCHAR(32), amount DECIMAL(10,2))",
                "CREATE TABLE cg_tag (tag_id INT PRIMARY KEY, tag_name VARCHAR(32))",
                "CREATE TABLE cg_key_only (key_id INT AUTO_INCREMENT PRIMARY KEY)",
                "CREATE TABLE files (file_id INT PRIMARY KEY, file_name VARCHAR(32)) COMMENT '上传文件'");
    }

    @Test
    void mysqlBuilderWritesEveryFileForEachListedTable() throws Exception {
        // cg_tag is left out of the list, so its files must not appear.
        service.mysqlBuilder(param("cg_user_info,cg_order,cg_key_only,files"), out.toString());

        for (String table : new String[]{"CgUserInfo", "CgOrder"}) {
            for (String file : TABLE_FILES) {
                // The file name is the failure message, so a failing run names the missing file.
                assertTrue(Files.exists(out.resolve("com/demo/" + String.format(file, table))), file);
            }
            assertTrue(Files.exists(out.resolve("resources/mapper/" + table + "Mapper.xml")));
        }
        for (String file : new String[]{"com/demo/pom.xml", "com/demo/MainApplication.java", "resources/application.yml",
                "com/demo/config/SwaggerConfig.java", "com/demo/feign/DemoFeign.java"}) {
            assertTrue(Files.exists(out.resolve(file)), file);
        }
        assertFalse(Files.exists(out.resolve("com/demo/entity/CgTagEntity.java")));
        // BIGINT becomes Long, DATETIME brings the java.util.Date import, and the column comment
        // becomes the Swagger text.
        String entity = read("com/demo/entity/CgUserInfoEntity.java");
        assertTrue(entity.contains("import java.util.Date;") && entity.contains("private Long userId;")
                && entity.contains("@ApiModelProperty(\"余额\")"), entity);
        // The controller sets the key through the property named after user_id.
        assertTrue(read("com/demo/controller/CgUserInfoController.java").contains("entity.setUserId(id);"));

        // the mapper's SQL names the table's real columns, the key first
        String xml = read("resources/mapper/CgUserInfoMapper.xml");
        assertTrue(xml.contains("WHERE `user_id` = #{id}"), xml);
        // Greedy .* without DOTALL takes the rest of that line up to its last </sql>. The group
        // must start with the backquoted user_id, so the key has to come first.
        Matcher columns = Pattern.compile("<sql id=\"Base_Column_List\">(`user_id`.*)</sql>").matcher(xml);
        assertTrue(columns.find(), xml);
        // Running the captured list as a query proves that every listed column exists in the
        // table.
        execute("SELECT " + columns.group(1) + " FROM cg_user_info");

        // a table of its key alone, and one whose name information_schema has too
        Matcher insert = Pattern.compile("INSERT INTO .*").matcher(read("resources/mapper/CgKeyOnlyMapper.xml"));
        assertTrue(insert.find());
        // The generated INSERT must run as written on a table whose only column is an
        // auto-increment key.
        execute(insert.group());
        // The comment must come from the test schema's files table, not from information_schema.
        assertTrue(read("com/demo/service/FilesService.java").contains("上传文件"));
    }

    @Test
    void mysqlBuilderOneWritesTheFilesThatNeedNoTable() throws Exception {
        CodeGeneratorParam param = param(null);
        // Fields are built directly from two cg_user_info columns and are used as both the DTO
        // fields and the VO fields.
        List<ModelInfo> fields = service.buildModelInfo(Collections.singletonList("cg_user_info"),
                Arrays.asList("user_name", "created_at"), param.getDbKey());
        param.setDtoFields(fields);
        param.setVoFields(fields);
        // A new switch object replaces param's all-on one, so only the switches set here, plus the
        // class's own defaults, are on.
        CodeGeneratorSwitchParam switches = new CodeGeneratorSwitchParam();
        switches.setPomXml(true);
        switches.setMainApplication(true);
        switches.setYml(true);
        switches.setSwaggerConfig(true);
        switches.setFeignPackage(true);
        switches.setDtoPackage(true);
        switches.setVoPackage(true);
        switches.setSwaggerApi(false);
        param.setSwitchParam(switches);

        service.mysqlBuilderOne(param, out.toString());

        // The DTO has explicit setters and imports Date for the DATETIME column.
        String dto = read("com/demo/model/dto/UserDto.java");
        assertTrue(dto.contains("public class UserDto") && dto.contains("import java.util.Date;")
                && dto.contains("private Date createdAt;") && dto.contains("public void setCreatedAt(Date createdAt)"), dto);
        assertTrue(read("com/demo/model/vo/UserVo.java").contains("private String userName;"));
        String feign = read("com/demo/feign/DemoFeign.java");
        // The Feign interface is written but contains no @GetMapping method.
        assertTrue(feign.contains("public interface DemoFeign") && !feign.contains("@GetMapping"), feign);
        assertTrue(read("com/demo/pom.xml").contains("<version>1.0.0</version>"));
        // The yml repeats the datasource URL given in param.
        assertTrue(read("resources/application.yml").contains("url: " + URL));
        assertTrue(read("com/demo/MainApplication.java").contains("@EnableFeignClients(\"com.demo.feign\")"));
        assertTrue(Files.exists(out.resolve("com/demo/config/SwaggerConfig.java")));
    }

    @Test
    void buildModelInfoModelsEachAskedColumnOnceAndPlaceholdersTheRest() {
        List<ModelInfo> infos = service.buildModelInfo(Arrays.asList("cg_order", "cg_user_info"),
                Arrays.asList("user_id", "amount", "user_id", "no_such_column"), param(null).getDbKey());

        // Three results: the repeated user_id is modelled once, and the unknown column still gets
        // an entry.
        assertEquals(3, infos.size());
        // Order follows the table list, not the column list: cg_order's amount comes before
        // cg_user_info's user_id, and the unknown column comes last.
        assertEquals("java.math.BigDecimal", infos.get(0).getType());
        ModelInfo userId = infos.get(1);
        assertTrue(userId.isPrimaryKey());
        assertEquals("userId", userId.getPropertyName());
        assertEquals("用户ID", userId.getRemark());
        // required is the string true because the key column is NOT NULL.
        assertEquals("true", userId.getRequired());
        ModelInfo placeholder = infos.get(2);
        assertEquals("noSuchColumn", placeholder.getPropertyName());
        // An unknown column keeps a camel-case name but gets placeholder text as its type.
        assertEquals("??????", placeholder.getSimpleType());
    }

    @Test
    void olderBuildersRenderTheirClassPathTemplates() throws IOException {
        // Builds by hand the model these builders render, so no database is needed.
        Map<String, Object> model = new HashMap<>();
        String[] values = {"root", "com.demo", "Table", "CgTag", "TableName", "cg_tag", "TableComment", "标签",
                "package_param", "com.demo.param", "package_mapperxml", "mapper", "package_dal_mapper", "com.demo.mapper",
                "package_entity", "com.demo.entity", "pojoSuffix", "Entity", "columnALL", "`tag_id`,`tag_name`",
                "columnALLNotId", "`tag_name`", "insert", "(#{tagName})", "nowTime", "now", "IsMybatisPlus", "false"};
        // values holds key and value pairs: even indexes are keys, so root maps to com.demo.
        for (int i = 0; i < values.length; i += 2) {
            model.put(values[i], values[i + 1]);
        }
        // mapId gives the key column under t_id and its property under o_id.
        Map<String, String> mapId = new HashMap<>();
        mapId.put("t_id", "tag_id");
        mapId.put("o_id", "tagId");
        model.put("mapId", mapId);
        model.put("mapperXml", Collections.singletonMap("tag_name", "tagName"));
        model.put("switchParam", new CodeGeneratorSwitchParam());

        // Each builder writes under out; the Application template uses Table as its class name,
        // which gives CgTagApplication.
        ApplicationBuilder.builder(model, out.toString());
        ConditionBuilder.builder(model, out.toString());
        MybatisMapperXmlBuilder.builder(model, out.toString());
        // Read now, because the plus builder writes to the same CgTagMapper.xml path and
        // overwrites it.
        String xml = read("resources/mapper/CgTagMapper.xml");
        model.put("IsMybatisPlus", "true");
        MybatisPlusMapperXmlBuilder.builder(model, out.toString());

        assertTrue(read("com/demo/CgTagApplication.java").contains("public class CgTagApplication"));
        assertTrue(read("com/demo/param/Condition.java").contains("package com.demo.param;"));
        assertTrue(xml.contains("INSERT INTO `cg_tag` (`tag_name`) VALUES (#{tagName})"), xml);
        String plusXml = read("resources/mapper/CgTagMapper.xml");
        // The plus XML keeps the result map but has no insert statement.
        assertTrue(plusXml.contains("<resultMap") && !plusXml.contains("<insert"), plusXml);
    }

    @Test
    void starWritesEveryTableAndMybatisPlusTakesThePlusTemplates() throws Exception {
        // * selects every table in the database.
        CodeGeneratorParam param = param("*");
        param.setIsMybatisPlus("true");
        // With Lombok off, the entity must spell out its getters.
        param.getSwitchParam().setLombok(false);

        service.mysqlBuilder(param, out.toString());

        for (String table : new String[]{"CgUserInfo", "CgOrder", "CgTag"}) {
            assertTrue(Files.exists(out.resolve("com/demo/entity/" + table + "Entity.java")), table);
        }
        assertTrue(read("com/demo/dal/mapper/CgUserInfoMapper.java").contains("extends BaseMapper<CgUserInfoEntity>"));
        assertTrue(read("com/demo/dal/dao/impl/CgTagDaoServiceImpl.java").contains("extends ServiceImpl<CgTagMapper, CgTagEntity>"));
        String entity = read("com/demo/entity/CgTagEntity.java");
        // tag_id is not auto-increment, so its key is marked IdType.INPUT.
        assertTrue(entity.contains("@TableId(value = \"tag_id\", type = IdType.INPUT)") && entity.contains("public Integer getTagId()"), entity);
        assertTrue(read("resources/application.yml").contains("mybatis-plus:"));
        // The plus mapper XML contains no select statements.
        assertFalse(read("resources/mapper/CgOrderMapper.xml").contains("<select"));
    }

    @Test
    void refusesBlankTemplateFolderYmlWithoutDbKeyAndTableWithoutKey() throws Exception {
        CodeGeneratorParam blankDir = param(null);
        blankDir.setFreemarkerRootDir(" ");
        // A template folder that is only a space is rejected.
        assertThrows(BizException.class, () -> service.mysqlBuilderOne(blankDir, out.toString()));
        CodeGeneratorParam noDbKey = param(null);
        noDbKey.setDbKey(null);
        // The message names the missing dbKey.
        assertTrue(assertThrows(BizException.class, () -> service.mysqlBuilderOne(noDbKey, out.toString()))
                .getMessage().contains("dbKey"));

        // Created here rather than in createTables, so only this test meets a table without a key.
        execute("CREATE TABLE cg_zz_no_key (name VARCHAR(10))");
        try {
            // cg_order comes first and is valid, yet the keyless table later in the list stops the
            // whole run.
            BizException e = assertThrows(BizException.class, () -> service.mysqlBuilder(param("cg_order,cg_zz_no_key"), out.toString()));
            assertTrue(e.getCause().getMessage().contains("cg_zz_no_key"), e.getCause().getMessage());
            try (Stream<Path> left = Files.list(out)) {
                // Nothing is written, not even cg_order's files, so the key check happens before
                // any output.
                assertEquals(0, left.count());
            }
        } finally {
            // Dropped in finally so that a later * run never meets the keyless table.
            execute("DROP TABLE cg_zz_no_key");
        }
    }

    /** Every switch on, MyBatis, Lombok and Swagger on; the templates of this module. */
    private static CodeGeneratorParam param(String tables) {
        DatasourceParam db = new DatasourceParam();
        db.setUrl(URL);
        db.setUserName(USER);
        db.setPassWord(PASSWORD);
        CodeGeneratorSwitchParam switches = new CodeGeneratorSwitchParam();
        try {
            // Every public setter is called with true, so a switch added to
            // CodeGeneratorSwitchParam is switched on here without editing this test.
            for (Method setter : CodeGeneratorSwitchParam.class.getMethods()) {
                if (setter.getName().startsWith("set")) {
                    setter.invoke(switches, true);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        CodeGeneratorParam param = new CodeGeneratorParam();
        param.setDbKey(db);
        param.setTables(tables);
        param.setSwitchParam(switches);
        // A relative path, resolved against the working folder the tests run in.
        param.setFreemarkerRootDir("src/main/resources/template");
        param.setLoginUserName("tester");
        param.setRootPackage("com.demo");
        param.setConfigSwagger("com.demo.config");
        param.setPojoPackage("com.demo.entity");
        param.setParamPackage("com.demo.model.param");
        param.setDtoPackage("com.demo.model.dto");
        param.setVoPackage("com.demo.model.vo");
        param.setMapperXmlPackage("mapper");
        param.setServiceInterfacePackage("com.demo.service");
        param.setServiceInterfaceImplPackage("com.demo.service.impl");
        param.setDalDaoServiceInterfacePackage("com.demo.dal.dao");
        param.setDalDaoServiceInterfaceImplPackage("com.demo.dal.dao.impl");
        param.setDalMapperPackage("com.demo.dal.mapper");
        param.setControllerPackage("com.demo.controller");
        param.setFeignPackage("com.demo.feign");
        param.setFeignServiceName("demo");
        param.setFeignFileName("DemoFeign");
        param.setDtoFileName("UserDto");
        param.setVoFileName("UserVo");
        return param;
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(out.resolve(file)), StandardCharsets.UTF_8);
    }

    /**
     * Each call opens its own connection and runs the statements in order; the first one that
     * fails throws, and the rest are skipped.
     */
    private static void execute(String... sqls) throws SQLException {
        try (Connection connection = DriverManager.getConnection(URL, USER, PASSWORD);
             Statement statement = connection.createStatement()) {
            for (String sql : sqls) {
                statement.execute(sql);
            }
        }
    }

    private static String setting(String name, String fallback) {
        // The system property comes first, then the environment variable with dots turned to
        // underscores and upper case (codegen.db.url reads CODEGEN_DB_URL), then the fallback.
        return System.getProperty(name, System.getenv().getOrDefault(name.toUpperCase().replace('.', '_'), fallback));
    }
}
