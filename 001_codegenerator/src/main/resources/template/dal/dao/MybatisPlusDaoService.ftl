package ${package_dal_dao_service};

import ${package_entity}.${Table}${pojoSuffix};
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * ${TableComment}
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
public interface ${Table}DaoService extends IService<${Table}${pojoSuffix}> {
}
