<#include "Mapper.ftl">
