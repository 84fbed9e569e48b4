package com.renvelia.collage.business.user.team.bean;

import com.renvelia.collage.business.user.bean.MyTeamInfoBean;

/**
 * Team info of /user/team/info as parsed by the member centre. Same response as MyTeamInfoBean,
 * so it reuses that model.
 */
public class TeamInfoBean extends MyTeamInfoBean {
}
