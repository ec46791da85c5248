package ${package_dal_mapper};

import ${package_entity}.${Table}${pojoSuffix};
import java.util.List;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * ${TableComment} mapper
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
@Mapper
public interface ${Table}Mapper {

    ${Table}${pojoSuffix} selectById(@Param("id") ${keyType} id);

    List<${Table}${pojoSuffix}> selectAll();

    int insert(${Table}${pojoSuffix} entity);

    int updateById(${Table}${pojoSuffix} entity);

    int deleteById(@Param("id") ${keyType} id);
}
