package ${package_service_impl};

import ${package_dal_dao_service}.${Table}DaoService;
import ${package_entity}.${Table}${pojoSuffix};
import ${package_service}.${Table}Service;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * ${TableComment}
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
@Service
public class ${Table}ServiceImpl implements ${Table}Service {

    private final ${Table}DaoService daoService;

    public ${Table}ServiceImpl(${Table}DaoService daoService) {
        this.daoService = daoService;
    }

    @Override
    public ${Table}${pojoSuffix} getById(${keyType} id) {
        return daoService.getById(id);
    }

    @Override
    public List<${Table}${pojoSuffix}> list() {
        return daoService.list();
    }

    @Override
    public boolean save(${Table}${pojoSuffix} entity) {
        return daoService.save(entity);
    }

    @Override
    public boolean updateById(${Table}${pojoSuffix} entity) {
        return daoService.updateById(entity);
    }

    @Override
    public boolean removeById(${keyType} id) {
        return daoService.removeById(id);
    }
}
