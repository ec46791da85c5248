package ${package_dal_dao_service};

import ${package_entity}.${Table}${pojoSuffix};
import java.util.List;

/**
 * ${TableComment}
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
public interface ${Table}DaoService {

    ${Table}${pojoSuffix} getById(${keyType} id);

    List<${Table}${pojoSuffix}> list();

    boolean save(${Table}${pojoSuffix} entity);

    boolean updateById(${Table}${pojoSuffix} entity);

    boolean removeById(${keyType} id);
}
