// Stand-in for TIC's TICClassroomOption (com.tencent.tic.core, never published): what the app
// gives when joining a classroom.
package com.tencent.tic.core;

import com.tencent.teduboard.TEduBoardController;

public class TICClassroomOption {
    public int classId;
    public int classScene;
    public int roleType;
    public TEduBoardController.TEduBoardCallback boardCallback;
    public TEduBoardController.TEduBoardInitParam boardInitPara;
}
