package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Answer of follow/unfollow (friendships/{member_id}/create|destroy): the relationship after the
 * change (0 none, 1 I follow them, 2 they follow me, 3 both).
 */
public class FollowReturn {
    private int relationship;

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

}
