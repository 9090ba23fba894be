<%@ page contentType="text/html; charset=UTF-8" %>
<div class="sample">
<form method="post" action="${PortletBean.submitURI}">
<label>Category <input type="text" name="categoryId"/></label>
<input type="submit" value="Show category"/>
</form>
</div>
