/*
 * Holds a list of goods ids fetched by VoiceApi.getWeekGoodsList and answers membership tests on
 * it; containsId stays false until loadIds succeeds.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;

import api.service.VoiceApi;
import app.api.ApiObserver;

import java.util.List;

public class IdSetHolder
{
    public List<Integer> ids;
    public static final IdSetHolder instance = new IdSetHolder();

    public static IdSetHolder getInstance( )
    {
        return instance;
    }

    public boolean containsId( int id )
    {
        if ( ids == null )
        {
            return false;
        }

        return ids.contains( id );
    }

    public void loadIds( )
    {
        VoiceApi.getWeekGoodsList( new ApiObserver<List<Integer>>( )
        {
            @Override
            public void onSuccess( List<Integer> data )
            {
                // The list is replaced whole on success; a failed request keeps the previous ids.
                IdSetHolder.this.ids = data;
            }

            @Override
            public void onFailure( ApiException e )
            {
            }
        } );
    }

    /**
     * Forgets the loaded ids on logout, so containsId is false until the next load.
     */
    public void clear( )
    {
        ids = null;
    }
}
