// The parts of a page's URL (/wcs/javascript/tools/common/URLParser.js): new URLParser(document.URL) gives
// its path (getRequestURI), the path of its servlet (getRequestPath, without the view), the view
// (getPathInfo, from its last "/"), and its parameters' names and values (getParameterNames,
// getParameterValue: "" for a parameter that it does not have).

function URLParser(url)
{
  var text = String(url).split("#")[0];
  var query = text.indexOf("?");
  this.uri = query < 0 ? text : text.substring(0, query);
  this.uri = this.uri.replace(/^[a-z]+:\/\/[^\/]*/i, "");
  this.names = new Array();
  this.values = new Object();
  var pairs = query < 0 ? new Array() : text.substring(query + 1).split("&");
  for (var i = 0; i < pairs.length; i++) {
    if (pairs[i] == "")
      continue;
    var equals = pairs[i].indexOf("=");
    var name = urlDecode(equals < 0 ? pairs[i] : pairs[i].substring(0, equals));
    if (typeof this.values[name] == "undefined")
      this.names[this.names.length] = name;
    this.values[name] = equals < 0 ? "" : urlDecode(pairs[i].substring(equals + 1));
  }
}

function urlDecode(text)
{
  try {
    return decodeURIComponent(text.replace(/\+/g, " "));
  } catch (e) {
    return text;
  }
}

URLParser.prototype.getRequestURI = function()
{
  return this.uri;
};

URLParser.prototype.getRequestPath = function()
{
  return this.uri.substring(0, this.uri.lastIndexOf("/"));
};

URLParser.prototype.getPathInfo = function()
{
  return this.uri.substring(this.uri.lastIndexOf("/"));
};

URLParser.prototype.getParameterNames = function()
{
  return this.names;
};

URLParser.prototype.getParameterValue = function(name)
{
  return typeof this.values[name] != "undefined" ? this.values[name] : "";
};
