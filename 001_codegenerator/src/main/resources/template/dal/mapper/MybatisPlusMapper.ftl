package ${package_dal_mapper};

import ${package_entity}.${Table}${pojoSuffix};
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import org.apache.ibatis.annotations.Mapper;

/**
 * ${TableComment} mapper
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
@Mapper
public interface ${Table}Mapper extends BaseMapper<${Table}${pojoSuffix}> {
}
