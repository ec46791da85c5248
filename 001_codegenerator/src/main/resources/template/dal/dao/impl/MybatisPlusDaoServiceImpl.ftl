package ${package_dal_dao_service_impl};

import ${package_dal_dao_service}.${Table}DaoService;
import ${package_dal_mapper}.${Table}Mapper;
import ${package_entity}.${Table}${pojoSuffix};
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.springframework.stereotype.Repository;

/**
 * ${TableComment}
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
@Repository
public class ${Table}DaoServiceImpl extends ServiceImpl<${Table}Mapper, ${Table}${pojoSuffix}> implements ${Table}DaoService {
}
