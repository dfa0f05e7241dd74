// Replacement for Kawa's gnu.expr.ModuleMethod: a procedure of a module, named by its selector.
// Calling it asks the module's match for that arity first, then runs the apply that the match chose.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    /** A match's code for a wrong argument: this value names argument 1, each next position adds one. */
    private static final int WRONG_ARGUMENT_1 = -786431;

    public final int selector;
    private final ModuleBody module;
    private final Object name;

    /** numArgs is Kawa's arity of the procedure; here the module's match decides the arity. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Calls the procedure with zero to four arguments. */
    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        Object[] a = java.util.Arrays.copyOf(args, 4);
        int code = switch (args.length) {
            case 0 -> module.match0(this, ctx);
            case 1 -> module.match1(this, a[0], ctx);
            case 2 -> module.match2(this, a[0], a[1], ctx);
            case 3 -> module.match3(this, a[0], a[1], a[2], ctx);
            case 4 -> module.match4(this, a[0], a[1], a[2], a[3], ctx);
            default -> ModuleBody.NO_MATCH;
        };
        if (code == ModuleBody.NO_MATCH) {
            throw ModuleBody.noProcedure(this, args.length);
        }
        if (code != 0) {
            int position = code - WRONG_ARGUMENT_1 + 1;
            throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
        }
        return switch (ctx.pc) {
            case 0 -> module.apply0(ctx.proc);
            case 1 -> module.apply1(ctx.proc, ctx.value1);
            case 2 -> module.apply2(ctx.proc, ctx.value1, ctx.value2);
            case 3 -> module.apply3(ctx.proc, ctx.value1, ctx.value2, ctx.value3);
            default -> module.apply4(ctx.proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        };
    }
}
