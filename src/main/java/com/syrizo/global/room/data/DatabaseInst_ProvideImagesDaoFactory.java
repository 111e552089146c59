/*
 * Supplies ImageDBDao by asking DatabaseInst.INSTANCE.provideImagesDao for it. get() first fetches
 * a SyrizoDatabase from its provider, and a null DAO fails immediately instead of reaching the
 * code that receives it.
 */
package com.syrizo.global.room.data;

import com.syrizo.global.room.data.images.ImageDBDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseInst_ProvideImagesDaoFactory implements Factory<ImageDBDao> {
  private final Provider<SyrizoDatabase> imagesDatabaseProvider;

  public DatabaseInst_ProvideImagesDaoFactory(Provider<SyrizoDatabase> imagesDatabaseProvider) {
    this.imagesDatabaseProvider = imagesDatabaseProvider;
  }

  @Override
  public ImageDBDao get() {
    // The database provider is asked again on each call, and the factory keeps no DAO of its own.
    // Whether the same DAO comes back is decided by the module and by how that provider is scoped.
    return provideImagesDao(imagesDatabaseProvider.get());
  }

  public static DatabaseInst_ProvideImagesDaoFactory create(
      Provider<SyrizoDatabase> imagesDatabaseProvider) {
    return new DatabaseInst_ProvideImagesDaoFactory(imagesDatabaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ImageDBDao provideImagesDao(SyrizoDatabase imagesDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseInst.INSTANCE.provideImagesDao(imagesDatabase));
  }
}
