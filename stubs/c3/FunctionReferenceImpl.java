package c3;

import remap.Real;

/** kotlin.jvm.internal.FunctionReferenceImpl (the base of function references; receiver is CallableReference's field) */
@Real("kotlin.jvm.internal.FunctionReferenceImpl")
public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) { super(arity, receiver, owner, name, signature, flags); }
    @Real("receiver") protected Object p;
}
