<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE mapper PUBLIC "-//mybatis.org//DTD Mapper 3.0//EN" "http://mybatis.org/dtd/mybatis-3-mapper.dtd">
<!-- ${TableComment} -->
<mapper namespace="${package_dal_mapper}.${Table}Mapper">

    <resultMap id="BaseResultMap" type="${package_entity}.${Table}${pojoSuffix}">
        <id column="${mapId.t_id}" property="${mapId.o_id}"/>
<#list mapperXml as column, property>
        <result column="${column}" property="${property}"/>
</#list>
    </resultMap>

    <sql id="Base_Column_List">${columnALL}</sql>
<#if IsMybatisPlus != "true">

    <select id="selectById" resultMap="BaseResultMap">
        SELECT <include refid="Base_Column_List"/> FROM `${TableName}` WHERE `${mapId.t_id}` = #{id}
    </select>

    <select id="selectAll" resultMap="BaseResultMap">
        SELECT <include refid="Base_Column_List"/> FROM `${TableName}`
    </select>

    <insert id="insert" useGeneratedKeys="true" keyProperty="${mapId.o_id}">
        INSERT INTO `${TableName}` (${columnALLNotId}) VALUES ${insert}
    </insert>

    <update id="updateById">
        UPDATE `${TableName}` SET <#list mapperXml as column, property>`${column}` = #{${property}}<#sep>, </#list> WHERE `${mapId.t_id}` = #{${mapId.o_id}}
    </update>

    <delete id="deleteById">
        DELETE FROM `${TableName}` WHERE `${mapId.t_id}` = #{id}
    </delete>
</#if>
</mapper>
