[
  "https://i.pinimg.com/736x/94/57/ab/9457ab79e6ce2c730c3d29966431c2b9.jpg"
]
