<#assign applicationName = Table>
<#include "MainApplication.ftl">
