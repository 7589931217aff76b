/*
 * Keeps the app's role catalogue in a lazily created shared instance. It answers lookups by id or
 * level, picks a random role id and maps a role's color to a brush. The list stays empty until
 * reload rebuilds it from the fixed entries in buildRoles, so lookups must follow a reload. Entry
 * order matters because getRole falls back to index 1.
 */
package unnamed;

import android.graphics.Color;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.model.bean.AdRole;
import com.evnelia.now.drawit.model.bean.BaseRole;
import com.evnelia.now.drawit.model.bean.LevelRole;
import com.evnelia.now.drawit.model.bean.VipRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RoleRegistry {

    /**
     * Equals the id of the second entry that buildRoles adds, the same role getRole returns as its
     * fallback.
     */
    public final int defaultId = 1001;

    public static RoleRegistry instance;

    public String animPathPrefix = "anim/role/";
    public String jsonSuffix = ".json";
    public String imageSuffix = "/images";

    public List<BaseRole> roles = new ArrayList<>();

    /**
     * Creates the shared instance on the first call and returns it on later calls; its roles stay
     * empty until reload.
     */
    public static RoleRegistry getInstance(){
        if(instance == null){
            instance = new RoleRegistry();
        }
        return instance;
    }

    public RoleRegistry(){
    }


    /**
     * Returns the first role in list order whose levelNum equals levelNum, or null when none
     * matches.
     */
    public BaseRole getRoleByLevel(int levelNum){
        for (BaseRole r : roles) {
            if(levelNum == r.levelNum){
                return r;
            }

        }
        return null;
    }

    public int getDefaultId() {
        return defaultId;
    }

    public List<BaseRole> getRoles(){

        return roles;
    }

    public void reload(){
        buildRoles();
    }

    public final void buildRoles() {
        // A fresh list replaces the old one, so repeated reloads do not duplicate entries.
        this.roles =  new ArrayList<>();
        this.roles.add(new VipRole(1000L, R.drawable.role_mermaid, animPathPrefix+"mermaid"+jsonSuffix, Color.WHITE));
        this.roles.add(new LevelRole(1001L, 0, R.drawable.role_magician, animPathPrefix+"magician"+jsonSuffix, Color.BLACK));

        // This role also passes an image folder path, anim/role/alien/images, beside its JSON
        // path.
        this.roles.add(new LevelRole(1002L, 3, R.drawable.role_alien, animPathPrefix+"alien/alien"+jsonSuffix, animPathPrefix+"alien"+imageSuffix, Color.parseColor("#1695F5")));

        this.roles.add(new AdRole(1003L, 3, R.drawable.role_flower, animPathPrefix+"flower"+jsonSuffix, Color.parseColor("#FF0038")));
        this.roles.add(new LevelRole(1004L, 15, R.drawable.role_clown, animPathPrefix+"clown"+jsonSuffix, Color.parseColor("#FE9002")));
        this.roles.add(new LevelRole(1005L, 50, R.drawable.role_eggplant, animPathPrefix+"eggplant"+jsonSuffix, Color.parseColor("#7E2AF8")));
        this.roles.add(new AdRole(1006L, 10, R.drawable.role_bird, animPathPrefix+"bird"+jsonSuffix, Color.parseColor("#12BD28")));
        this.roles.add(new LevelRole(1007L, 100, R.drawable.role_bunny, animPathPrefix+"bunny"+jsonSuffix, Color.parseColor("#FE77BA")));
        this.roles.add(new AdRole(1008L, 15, R.drawable.role_robot, animPathPrefix+"robot"+jsonSuffix, Color.parseColor("#FFD400")));

        // Color -2 is a marker rather than a drawable color: createBrush maps it to DevilBrush,
        // and randomRoleId skips this id.
        this.roles.add(new LevelRole(1009L, 150, R.drawable.role_devil, animPathPrefix+"devil"+jsonSuffix, -2));
        this.roles.add(new LevelRole(1010L, 200, R.drawable.role_soldier, animPathPrefix+"soldier"+jsonSuffix, Color.parseColor("#176100")));

    }

    public BaseRole getRole(int roleId){
        for (BaseRole r : roles) {
            if(r.getId() == roleId){
                return r;
            }
        }
        // An unknown id falls back to index 1, the role with id 1001 after buildRoles; on an empty
        // list this get throws IndexOutOfBoundsException.
        return roles.get(1);
    }

    /**
     * Picks uniformly among the roles other than id 1009: after buildRoles that is 10 of the 11,
     * each with chance 1/10. nextInt throws if no candidate remains.
     */
    public long randomRoleId(){
        List<BaseRole> candidate = new ArrayList<>();
        for (BaseRole r : roles) {
            if(r.getId() != 1009){
                candidate.add(r);
            }
        }

        return candidate.get(new Random().nextInt(candidate.size())).getId();
    }

    /**
     * Example: id 1004 has color #FE9002, so it gets a ColorBrush in that color. An id not in the
     * list falls through to a black ColorBrush.
     */
    public ShapeDrawer createBrush(int roleId){
        for (BaseRole r : roles) {
            if(r.getId() == roleId){
                // Color.WHITE (-1) and -2 mark roles with a special brush
                if(r.color == Color.WHITE){
                    return new MermaidBrush();
                }else if(r.color == -2){
                    return new DevilBrush();
                }else {
                    return new ColorBrush(r.color);
                }
            }
        }

        return new ColorBrush(Color.BLACK);
    }



}
