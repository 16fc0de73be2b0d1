/*
 * Single-instance AppInfoSource registered under the id held in ID. loadInfo walks
 * ProductTier.getEntries() and returns a newly built list on every call, without passing anything
 * to the continuation.
 */
package app.launcher;

import P2.u_2;

import S2.Continuation;

import java.util.ArrayList;
import java.util.Collection;

// Offers one entitlement per product tier under the "preview" source id.

public final class PreviewProvider implements AppInfoSource{
    private static final String ID;
    public static final PreviewProvider INSTANCE;

    private PreviewProvider(){
    }

    @Override
    public Object loadInfo(Continuation continuation){
        Iterable tierList = ProductTier.getEntries();
        Collection<Entitlement> list = new ArrayList<>(u_2.x(tierList,
                10));

        for(ProductTier item : (Iterable<ProductTier>) tierList){
           // Each Entitlement takes the tier, the id read through INSTANCE and null as its third
           // argument; the static block has assigned ID before INSTANCE is reachable by callers.
           Entitlement entitlement2 = new Entitlement(item,  PreviewProvider.INSTANCE.getId(),  null);
            list.add(entitlement2);

        }
        return list;

    }


    static {
        INSTANCE = new PreviewProvider();
        ID = "preview";
    }
    @Override
    public String getId(){
        return ID;
    }
}
