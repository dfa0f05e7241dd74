// Replacement for Kawa's gnu.mapping.CallContext: what a ModuleBody match leaves for its apply.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    /** The procedure that matched. */
    public ModuleMethod proc;
    /** The argument count, which picks the apply of that arity. */
    public int pc;
    public Object value1, value2, value3, value4;
}
