package com.gitee.lanlato.utils_tools.code_generator.model.param;

import com.gitee.lanlato.utils_tools.code_generator.util.ModelInfo;
import lombok.Data;

import java.util.List;

@Data
public class CodeGeneratorParam {
    //给项目命名，默认什么都不填写就是 数据库名 + _ +表名
    private String projectName ;
    //数据源类（其实就是打开加密的链接），什么东西都不填写都可以，会通过时间戳来去找这个类的创建方法
    private DatasourceParam dbKey;
    //根目录（包名）最外层的包名，如 com.gitee，后面会加上一个文件夹名字达到包的扫描
    private String rootPackage;
    //主要的包名   最外层的包名，如 com.gitee.2022member-manage-service，后面会根据operationForm表的模块的 controller 分配路径
    private String packageMain;
    //配置swagger的根路径 记得找到他
    private String configSwagger;

    //po文件的包名
    private String pojoPackage;
    //parm 文件的包名
    private String paramPackage;
    //dto 文件的包名
    private String dtoPackage;
    //vo 文件的包名
    private String voPackage;
    //Mapper.xml 文件的包名  后面需要拼接一个表名路径地址
    private String mapperXmlPackage;
    //是否使用使用mybatis-plus开关,值为字符串的true或者false,如果为true也会生成原mybatis的mapper文件
    private String isMybatisPlus = "false";
    //service 的接口文件包名
    private String serviceInterfacePackage;
    //service 的接口实现文件包名
    private String serviceInterfaceImplPackage;
    //dal 的接口文件包名
    private String dalDaoServiceInterfacePackage;
    //dal 的接口实现文件包名
    private String dalDaoServiceInterfaceImplPackage;
    //dal 的mapper文件包名
    private String dalMapperPackage;
    //controller 的文件包名 后面会拼接一个表名路径地址
    private String controllerPackage;
    //feign 的文件包名
    private String feignPackage;

    //po文件的后缀
    private String pojoSuffix="Entity";
    //parm 文件的后缀
    private String paramSuffix="Param";
    //dto 文件的后缀
    private String dtoSuffix="Dto";
    //vo 文件的后缀
    private String voSuffix="Vo";
    //feign 的FeignService down项目 需要傻瓜处理
    private String feignServiceName;
    //feign的前缀
    private String feignPrefix;
    //feign 的文件名字  填写什么feignName就是什么名字
    private String feignFileName;

    //多个表用英文逗号隔开(实际上就是数据库中的表名)
    private String tables;
    //开关,使用boolean
    private CodeGeneratorSwitchParam switchParam;
    //匹配一次文件 等待参数的补充， 有一些没有在数据库中的字段不代表实际内容，下面会有何当表面用于匹配字段，以及生成的代码里面
    private List<ModelInfo> voFields;
    //该文件的名字
    private String voFileName;
    //匹配一次文件
    private List<ModelInfo> dtoFields;
    //该文件的名字
    private String dtoFileName;

    //ftl文件的根目录,记得填写想自定义目录结构
    private String freemarkerRootDir;

    //是否生成到一个文件夹下面,不使用 数据库和表名拼接下面到一个包里面。 为true的时候会作用于下面的字段 mapperXmlPackage
    private Boolean oneFileNotRelyDb;

    //登录人名字,会赋值到模板的注释,以及vo的注释
    private String loginUserName;


}
