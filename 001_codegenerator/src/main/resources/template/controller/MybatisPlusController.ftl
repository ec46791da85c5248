<#include "MybatisController.ftl">
