// Stand-in for the older app's flagship-store service (com.norrovio.flagship.http.Api, below
// <base>portal/flagship/): the list of flagship stores in the store (seed-flagship.json). A store's
// home list is answered by IndexRest's index/getHomeList.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class FlagshipRest implements StandInServer.Rest {

    @Override
    public Object answer(StandInServer server, String path, JSONObject request) {
        if (!path.equals("flagship/flagshipList")) {
            return null;
        }
        JSONArray list = new JSONArray();
        for (Object o : server.store.getJSONArray("flagshipStores")) {
            JSONObject store = new JSONObject(true);
            store.put("flagshipId", ((JSONObject) o).getString("flagshipId"));
            store.put("name", ((JSONObject) o).getString("name"));
            list.add(store);
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return BaselibRest.model(data);
    }
}
