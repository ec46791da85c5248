package ${package_dal_dao_service_impl};

import ${package_dal_dao_service}.${Table}DaoService;
import ${package_dal_mapper}.${Table}Mapper;
import ${package_entity}.${Table}${pojoSuffix};
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * ${TableComment}
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
@Repository
public class ${Table}DaoServiceImpl implements ${Table}DaoService {

    private final ${Table}Mapper mapper;

    public ${Table}DaoServiceImpl(${Table}Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ${Table}${pojoSuffix} getById(${keyType} id) {
        return mapper.selectById(id);
    }

    @Override
    public List<${Table}${pojoSuffix}> list() {
        return mapper.selectAll();
    }

    @Override
    public boolean save(${Table}${pojoSuffix} entity) {
        return mapper.insert(entity) > 0;
    }

    @Override
    public boolean updateById(${Table}${pojoSuffix} entity) {
        return mapper.updateById(entity) > 0;
    }

    @Override
    public boolean removeById(${keyType} id) {
        return mapper.deleteById(id) > 0;
    }
}
