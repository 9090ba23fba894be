// Stand-in for the Bean Scripting Framework's manager: declared beans and script evaluation, handed on to javax.script.
package com.ibm.bsf;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;
import javax.script.SimpleBindings;

public class BSFManager {

	private final ScriptEngineManager engines = new ScriptEngineManager();
	private final Bindings beans = new SimpleBindings();

	public BSFManager() {
	}

	/**
	 * The type argument is ignored here, unlike BSF, which keeps it with the declared bean.
	 */
	public void declareBean(String name, Object bean, Class type) throws BSFException {
		beans.put(name, bean);
	}

	public Object eval(String lang, String source, int lineNo, int columnNo, Object expr) throws BSFException {
		ScriptEngine engine = engines.getEngineByName(lang);
		if (engine == null) {
			throw new BSFException("unsupported language: " + lang);
		}
		engine.setBindings(beans, ScriptContext.ENGINE_SCOPE);
		engine.put(ScriptEngine.FILENAME, source);
		try {
			return engine.eval(String.valueOf(expr));
		} catch (ScriptException e) {
			throw new BSFException(source + ":" + lineNo + ":" + columnNo + ": " + e.getMessage(), e);
		}
	}
}
